// Stand-in for afinal's FinalDb (net.tsz.afinal): stores plain objects in SQLite, one table per class (named after the class),
// one column per field of a simple type (String, numbers, boolean, Date). A field named "id" (or "_id") is the key; an int or
// long key is assigned on save. Values go in as parameters; the where and order-by clauses are the caller's.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinalDb {
    private static final String DB_NAME = "afinal.db";
    private static final Map<String, FinalDb> INSTANCES = new HashMap<>();

    private final SQLiteDatabase db;
    private final Map<Class<?>, Table> tables = new HashMap<>();

    private FinalDb(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static FinalDb create(Context context) {
        return create(context, DB_NAME);
    }

    public static synchronized FinalDb create(Context context, String dbName) {
        FinalDb fd = INSTANCES.get(dbName);
        if (fd == null) {
            fd = new FinalDb(context.getApplicationContext() != null ? context.getApplicationContext() : context, dbName);
            INSTANCES.put(dbName, fd);
        }
        return fd;
    }

    public synchronized void save(Object entity) {
        Table t = table(entity.getClass());
        ContentValues values = t.values(entity, !t.autoKey || t.keyValue(entity) != null);
        long rowId = db.insert(t.name, null, values);
        // Writes the generated row id back into the entity's key field. afinal's save leaves the
        // entity alone and does this only in saveBindId.
        if (rowId != -1 && t.autoKey && t.keyValue(entity) == null) {
            t.setKey(entity, rowId);
        }
    }

    public synchronized void update(Object entity) {
        Table t = table(entity.getClass());
        Object key = t.requireKey(entity);
        db.update(t.name, t.values(entity, false), q(t.key.getName()) + " = ?", new String[]{String.valueOf(key)});
    }

    public synchronized void update(Object entity, String strWhere) {
        Table t = table(entity.getClass());
        db.update(t.name, t.values(entity, false), strWhere, null);
    }

    public synchronized void delete(Object entity) {
        Table t = table(entity.getClass());
        Object key = t.requireKey(entity);
        db.delete(t.name, q(t.key.getName()) + " = ?", new String[]{String.valueOf(key)});
    }

    public synchronized void deleteByWhere(Class<?> clazz, String strWhere) {
        db.delete(table(clazz).name, strWhere, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return query(clazz, null, null);
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return query(clazz, null, orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return query(clazz, strWhere, null);
    }

    private synchronized <T> List<T> query(Class<T> clazz, String where, String orderBy) {
        Table t = table(clazz);
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(t.name, null, where, null, null, null, orderBy)) {
            while (c.moveToNext()) {
                list.add(t.read(clazz, c));
            }
        }
        return list;
    }

    private Table table(Class<?> clazz) {
        Table t = tables.get(clazz);
        if (t == null) {
            t = new Table(clazz);
            t.create(db);
            tables.put(clazz, t);
        }
        return t;
    }

    /** A column name quoted, so that fields named like SQL words (order, group, ...) still work. */
    private static String q(String column) {
        return '"' + column + '"';
    }

    private static final class Table {
        final String name;
        final List<Field> fields = new ArrayList<>();
        Field key;
        boolean autoKey;

        Table(Class<?> clazz) {
            // The table name is always the class name with dots and dollar signs turned into
            // underscores. afinal's @Table annotation, which can rename the table, is not read
            // here.
            name = clazz.getName().replace('.', '_').replace('$', '_');
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Fields of any other type are skipped. Relation fields that afinal maps
                    // through @ManyToOne or @OneToMany are therefore neither stored nor loaded
                    // here.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    // The key is found only by the field names id and _id. afinal's @Id annotation
                    // is ignored.
                    if (key == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) {
                        key = f;
                    }
                }
            }
            // A class with no id or _id field still gets a table here, whereas afinal rejects such
            // a class with an exception.
            if (key != null) {
                Class<?> k = key.getType();
                autoKey = k == int.class || k == Integer.class || k == long.class || k == Long.class;
            }
        }

        void create(SQLiteDatabase db) {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            boolean first = true;
            for (Field f : fields) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(q(f.getName())).append(' ').append(sqlType(f.getType()));
                if (f == key) {
                    sb.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            if (first) {
                sb.append("_rowid INTEGER PRIMARY KEY AUTOINCREMENT");
            }
            db.execSQL(sb.append(')').toString());
            // Columns of fields added to the class after the table was made.
            Set<String> have = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
                while (c.moveToNext()) {
                    have.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
            for (Field f : fields) {
                if (!have.contains(f.getName())) {
                    db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f.getType()));
                }
            }
        }

        static String sqlType(Class<?> t) {
            if (t == String.class || t == char.class || t == Character.class) {
                return "TEXT";
            }
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                    || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                    || t == Boolean.class || t == Date.class) {
                return "INTEGER";
            }
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
                return "REAL";
            }
            return null;
        }

        /** The key's value, or null when it is unset (null, or 0 for a number). */
        Object keyValue(Object entity) {
            if (key == null) {
                return null;
            }
            Object v = get(key, entity);
            if (v instanceof Number && ((Number) v).longValue() == 0) {
                return null;
            }
            return v;
        }

        Object requireKey(Object entity) {
            Object v = keyValue(entity);
            if (v == null) {
                throw new IllegalArgumentException(entity.getClass().getName() + " has no id set");
            }
            return v;
        }

        void setKey(Object entity, long rowId) {
            try {
                Class<?> k = key.getType();
                if (k == int.class || k == Integer.class) {
                    key.set(entity, (int) rowId);
                } else {
                    key.set(entity, rowId);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        ContentValues values(Object entity, boolean withKey) {
            ContentValues cv = new ContentValues();
            for (Field f : fields) {
                if (f == key && !withKey) {
                    continue;
                }
                Object v = get(f, entity);
                String col = q(f.getName());
                if (v == null) {
                    cv.putNull(col);
                } else if (v instanceof String) {
                    cv.put(col, (String) v);
                } else if (v instanceof Character) {
                    cv.put(col, v.toString());
                } else if (v instanceof Boolean) {
                    cv.put(col, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Date) {
                    cv.put(col, ((Date) v).getTime());
                } else if (v instanceof Float || v instanceof Double) {
                    cv.put(col, ((Number) v).doubleValue());
                } else {
                    cv.put(col, ((Number) v).longValue());
                }
            }
            return cv;
        }

        <T> T read(Class<T> clazz, Cursor c) {
            try {
                Constructor<T> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                T obj = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    Object v;
                    if (t == String.class) {
                        v = c.getString(i);
                    } else if (t == char.class || t == Character.class) {
                        String s = c.getString(i);
                        v = s.isEmpty() ? '\0' : s.charAt(0);
                    } else if (t == int.class || t == Integer.class) {
                        v = c.getInt(i);
                    } else if (t == long.class || t == Long.class) {
                        v = c.getLong(i);
                    } else if (t == short.class || t == Short.class) {
                        v = c.getShort(i);
                    } else if (t == byte.class || t == Byte.class) {
                        v = (byte) c.getInt(i);
                    } else if (t == boolean.class || t == Boolean.class) {
                        v = c.getInt(i) != 0;
                    } else if (t == Date.class) {
                        v = new Date(c.getLong(i));
                    } else if (t == float.class || t == Float.class) {
                        v = c.getFloat(i);
                    } else {
                        v = c.getDouble(i);
                    }
                    f.set(obj, v);
                }
                return obj;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + clazz.getName(), e);
            }
        }

        private static Object get(Field f, Object entity) {
            try {
                return f.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
