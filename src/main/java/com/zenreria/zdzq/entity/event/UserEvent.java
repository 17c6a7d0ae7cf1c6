/*
 * An empty event class whose type alone is the signal, carrying no data.
 */
package com.zenreria.zdzq.entity.event;

public class UserEvent {
}
