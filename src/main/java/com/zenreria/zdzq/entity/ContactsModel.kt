package com.zenreria.zdzq.entity

/** One phone number of a contact sent by the other device. */
class ContactsModel(val content: String)
