package com.zenreria.zdzq.entity.event

import java.util.concurrent.BlockingQueue

/** Received contacts waiting for the user's answer (true: store them) before any is written. */
class ContactsEvent(val names: String, val answer: BlockingQueue<Boolean>)
