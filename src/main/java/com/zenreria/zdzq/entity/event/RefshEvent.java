/*
 * An event that carries a wallpaper and its list position, and optionally two extra strings, manme
 * and mtype; setters let every field change after construction.
 */
package com.zenreria.zdzq.entity.event;

import com.zenreria.zdzq.entity.Bizhi;

public class RefshEvent {

    private int pos;
    private Bizhi model;
    private String manme;
    private String mtype;

    /**
     * This constructor leaves manme and mtype null, so receivers that call getManme or getMtype
     * must handle null.
     */
    public RefshEvent(int pos, Bizhi model) {
        this.model = model;
        this.pos = pos;
    }

    public RefshEvent(String manme, String mtype, int pos, Bizhi model) {
        this.manme = manme;
        this.mtype = mtype;
        this.model = model;
        this.pos = pos;
    }

    public String getManme() {
        return manme;
    }

    public Bizhi getModel() {
        return model;
    }

    public String getMtype() {
        return mtype;
    }

    public int getPos() {
        return pos;
    }

    public void setManme(String manme) {
        this.manme = manme;
    }

    public void setModel(Bizhi model) {
        this.model = model;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
