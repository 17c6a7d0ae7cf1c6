/*
 * Status kinds carried by each transfer update alongside the file's position.
 */
package com.zenreria.zdzq.entity.event

enum class TransmissionType {
    SENDING, PROGRESS, SUCCESS, FAIL
}
