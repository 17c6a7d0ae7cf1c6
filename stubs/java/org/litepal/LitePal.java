package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal (not served by the registry): a small ORM on android.database.sqlite. Each
 * LitePalSupport subclass is a table named after the class, with a column for each stored field
 * (strings, numbers, booleans) and "id" as the primary key. assets/litepal.xml names the database.
 */
public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        // LitePal reads the mapped model classes from the list element of litepal.xml, while this
        // stub takes only dbname and version and falls back to "litepal" at version 1 if the file
        // is missing or either value is absent.
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            String xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher m = Pattern.compile("<dbname value=\"([^\"]+)\"").matcher(xml);
            if (m.find()) name = m.group(1);
            m = Pattern.compile("<version value=\"(\\d+)\"").matcher(xml);
            if (m.find()) version = Integer.parseInt(m.group(1));
        } catch (Exception ignored) {
        }
        tables.clear();
        // LitePal creates the mapped tables and alters them to match the models when the version
        // rises, whereas here both callbacks are empty: tables appear lazily in db() on first use
        // of a class, and a raised version never changes an existing table.
        helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the WHERE clause, the rest its ? arguments. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = where("id = ?", String.valueOf(id)).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public static int count(Class<?> modelClass) {
        try (Cursor c = db(modelClass).rawQuery("SELECT COUNT(*) FROM " + tableName(modelClass), null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields of the class and its superclasses below LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * LitePal also stores java.util.Date and byte[] fields, but here any type not listed gives
     * null, so columns() drops such fields and they are neither saved nor read.
     */
    static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    /** The database, with the class's table created on first use. */
    public static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        String table = tableName(modelClass);
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                if (!f.getName().equals("id")) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    static <T> T read(Class<T> modelClass, Cursor cursor) throws Exception {
        T model = newInstance(modelClass);
        for (Field f : columns(modelClass)) {
            int i = cursor.getColumnIndex(f.getName());
            if (i < 0 || cursor.isNull(i)) continue;
            Class<?> t = f.getType();
            if (t == String.class) f.set(model, cursor.getString(i));
            else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
            else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
            else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
            else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
            else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
            else f.set(model, cursor.getDouble(i));
        }
        return model;
    }

    /** Uses the no-argument constructor, or else the shortest one with placeholder arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws Exception {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) best = c;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == String.class) args[i] = "";
            else if (t == boolean.class) args[i] = false;
            else if (t == int.class) args[i] = 0;
            else if (t == long.class) args[i] = 0L;
            else if (t == float.class) args[i] = 0f;
            else if (t == double.class) args[i] = 0d;
            else if (t == short.class) args[i] = (short) 0;
        }
        best.setAccessible(true);
        return (T) best.newInstance(args);
    }

    public static class ClusterQuery {
        private final String[] conditions;
        private String limit;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public ClusterQuery limit(int value) {
            limit = String.valueOf(value);
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String selection = conditions.length > 0 ? conditions[0] : null;
            String[] args = new String[Math.max(0, conditions.length - 1)];
            System.arraycopy(conditions, 1, args, 0, args.length);
            List<T> result = new ArrayList<>();
            try (Cursor cursor = db(modelClass).query(tableName(modelClass), null, selection, args,
                    null, null, "id", limit)) {
                while (cursor.moveToNext()) {
                    result.add(read(modelClass, cursor));
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return result;
        }
    }
}
