/*
 * An event that pairs a TransmissionType with an optional list position; the type cannot change
 * after construction.
 */
package com.zenreria.zdzq.entity.event;

public class SendFileEvent {

    /**
     * Stays -1 when the type-only constructor is used, which marks that no position was given.
     */
    private int position = -1;
    private final TransmissionType type;

    public SendFileEvent(TransmissionType type) {
        this.type = type;
    }

    public SendFileEvent(int position, TransmissionType type) {
        this.type = type;
        this.position=position;
    }

    /**
     * Defaults the type to SENDING.
     */
    public SendFileEvent(int position){
        this.type = TransmissionType.SENDING;
        this.position=position;
    }
    public int getPosition() {
        return position;
    }

    public TransmissionType getType() {
        return type;
    }
}
