package com.zenreria.zdzq.entity

import com.zenreria.zdzq.entity.event.TransmissionType

/** Where the file at position stands; progress is the bytes sent so far. */
class TransmissionStatusModel @JvmOverloads constructor(
    val position: Int,
    val type: TransmissionType,
    val progress: Int = 0
)
