package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's base model: save() inserts the row, or updates it once the model has an
 * id; delete() removes it by id.
 */
public class LitePalSupport {

    private Field idField() {
        for (Field f : LitePal.columns(getClass())) {
            if (f.getName().equals("id")) return f;
        }
        return null;
    }

    /**
     * LitePal keeps the saved row's id in the base class itself, but this stub reads only a field
     * named id in the model, so a model without one counts as id 0, and each save() inserts a new
     * row.
     */
    private long id() {
        try {
            Field f = idField();
            Object value = f == null ? null : f.get(this);
            return value == null ? 0 : ((Number) value).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean save() {
        SQLiteDatabase db = LitePal.db(getClass());
        String table = LitePal.tableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object value = f.get(this);
                if (f.getName().equals("id")) continue;
                if (value == null) values.putNull(f.getName());
                else if (value instanceof Boolean) values.put(f.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Number) values.put(f.getName(), value.toString());
                else values.put(f.getName(), value.toString());
            }
            long id = id();
            if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            if (id > 0) values.put("id", id);
            long rowId = db.insert(table, null, values);
            Field f = idField();
            if (rowId > 0 && f != null) {
                f.set(this, f.getType() == long.class || f.getType() == Long.class ? (Object) rowId : (Object) (int) rowId);
            }
            return rowId > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public int delete() {
        return LitePal.db(getClass()).delete(LitePal.tableName(getClass()), "id = ?", new String[]{String.valueOf(id())});
    }
}
