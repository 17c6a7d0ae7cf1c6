package com.zenreria.zdzq.entity.event

/** One line of the receive log. */
class ReceiveFileEvent(val info: String)
