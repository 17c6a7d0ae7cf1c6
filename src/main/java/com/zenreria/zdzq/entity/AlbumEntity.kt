/*
 * LitePal-stored album record; the three-argument constructor sets id to null.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class AlbumEntity(

    var id: Long?,
    var type: String,
    var path: String,
    var name: String
) : LitePalSupport() {

    constructor(type: String, path: String, name: String) : this(null, type, path, name)
}
