/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server. For a path with no
 * hand-written answer, builds one in the shape of the bean class its caller parses (named in
 * data/beans.json), by reflection over that class as the app has it now: two items per list, and
 * ids, names, pictures (served by the stand-in), times and counts that tell items apart. So the
 * answer always has the field types the bean reads; a bean not on the classpath gets {rt:1}.
 */
package server;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Sample {
    private static final Pattern IMG = Pattern.compile("(?i).*(logo|pic|icon|img|image|cover|avatar|photo|thumb|poster|background|bgurl|banner|headurl|portrait|gif).*");
    private static final Pattern TEXT = Pattern.compile("(?i).*(name|title|alias|nick|label|text|content|des|desc|description|intro|summary|author|remark|brief|message|tip)");
    private static final Pattern MEDIA = Pattern.compile("(?i).*(play|voice|audio|video|download|stream|live|mp3|media|song).*url");
    private static final Pattern COUNT = Pattern.compile("(?i).*(count|num|total|sum|amount|size|duration|number|price|money|balance|xnb|integral|cost|fee).*");

    private final String base;
    private long ids;

    Sample(String base) {
        this.base = base;
    }

    /** An answer for the bean class named, or null when the class isn't on the classpath. */
    synchronized Map<String, Object> answer(String beanClass) {
        Class<?> c;
        try {
            c = Class.forName(beanClass, false, Sample.class.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
        ids = Math.abs(beanClass.hashCode() % 900) * 1000L + 100000;
        Map<String, Object> m = object(c, label(c), 1, 0);
        m.put("rt", 1);
        m.put("des", "成功");
        return m;
    }

    private static String label(Class<?> c) {
        String n = c.getSimpleName().replaceAll("(Bean|Model|Entity|Info|Result|List)+$", "");
        return n.isEmpty() ? c.getSimpleName() : n;
    }

    private Map<String, Object> object(Class<?> c, String label, int n, int depth) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            if (k.getName().endsWith(".BaseBean") || k.getName().endsWith(".AppBaseBean")) break;
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                String name = jsonName(f);
                if (m.containsKey(name) || name.equals("rt") || name.equals("des")) continue;
                Object v = value(f.getGenericType(), f.getType(), name, label, n, depth);
                if (v != null) m.put(name, v);
            }
        }
        return m;
    }

    private static String jsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals("SerializedName")) {
                try {
                    return String.valueOf(a.annotationType().getMethod("value").invoke(a));
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return f.getName();
    }

    private Object value(Type generic, Class<?> t, String name, String label, int n, int depth) {
        String lf = name.toLowerCase();
        boolean id = lf.equals("id") || lf.endsWith("id") || lf.endsWith("ids");
        if (t == String.class || t == CharSequence.class) {
            if (id) return String.valueOf(++ids);
            if (TEXT.matcher(name).matches()) return label + " " + name + " " + n;
            if (MEDIA.matcher(name).matches()) return base + "/media/" + lf + "-" + n + ".mp3";
            if (IMG.matcher(name).matches() && !lf.matches(".*(size|type|list|s)$")) return base + "/img/" + label.toLowerCase() + "-" + lf + "-" + n + ".png";
            if (lf.endsWith("color")) return String.format("#%06X", (name.hashCode() * 2654435761L + n) & 0x7F7F7F); // a colour value
            if (lf.endsWith("time") || lf.endsWith("date")) return "2026-12-" + (10 + n) + " 08:0" + n + ":00";
            if (lf.endsWith("duration")) return "0" + (2 + n) + ":30"; // a play length reads as mm:ss
            if (lf.endsWith("url") || lf.endsWith("link") || lf.endsWith("h5") || lf.endsWith("href")) return base + "/page/" + label.toLowerCase() + "-" + n + ".html";
            if (lf.matches(".*(type|status|mode|style|flag|state|level|switch|sort)$") || lf.startsWith("is")) return "1";
            if (COUNT.matcher(name).matches()) return String.valueOf(10 * n);
            return name + " " + n;
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class) {
            if (id) return ++ids;
            if (COUNT.matcher(name).matches()) return 10 * n;
            return null;
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return COUNT.matcher(name).matches() ? 9.9 * n : null;
        }
        if (t.isPrimitive() || t == Boolean.class || t.isEnum() || t == Object.class || Map.class.isAssignableFrom(t)) return null;
        if (Collection.class.isAssignableFrom(t) || t.isArray()) {
            Class<?> el = t.isArray() ? t.getComponentType() : element(generic);
            List<Object> l = new ArrayList<>();
            if (el == String.class) {
                if (IMG.matcher(name).matches()) for (int k = 1; k <= 2; k++) l.add(base + "/img/" + label.toLowerCase() + "-" + lf + "-" + k + ".png");
                return l;
            }
            if (el == null || el.getName().startsWith("java.") || el.isPrimitive() || depth >= 3) return l;
            for (int k = 1; k <= 2; k++) l.add(object(el, label, k, depth + 1));
            return l;
        }
        if (t.getName().startsWith("java.") || t.getName().startsWith("android.") || depth >= 3) return null;
        return object(t, label, n, depth + 1);
    }

    /**
     * Drops from an answer each value the bean class can't read (e.g. a list where it has a String), so
     * a hand-written or stateful answer never fails to parse when a bean changes; logs what it drops.
     */
    static void fit(Map<String, Object> m, String beanClass) {
        try {
            fit(m, Class.forName(beanClass, false, Sample.class.getClassLoader()), beanClass, 0);
        } catch (Throwable ignored) {
            // bean not on the classpath: nothing to fit to
        }
    }

    @SuppressWarnings("unchecked")
    private static void fit(Map<String, Object> m, Class<?> c, String where, int depth) {
        if (depth > 6) return;
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) fields.putIfAbsent(jsonName(f), f);
            }
        }
        for (java.util.Iterator<Map.Entry<String, Object>> it = m.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> e = it.next();
            Field f = fields.get(e.getKey());
            Object v = e.getValue();
            if (f == null || v == null) continue;
            Class<?> t = f.getType();
            boolean okay;
            if (t == String.class || t == CharSequence.class) okay = !(v instanceof Map) && !(v instanceof List);
            else if (t.isPrimitive() && t != boolean.class || Number.class.isAssignableFrom(t)) okay = v instanceof Number || isNumber(v);
            else if (t == boolean.class || t == Boolean.class) okay = v instanceof Boolean || v instanceof String;
            else if (Collection.class.isAssignableFrom(t) || t.isArray()) {
                okay = v instanceof List;
                Class<?> el = t.isArray() ? t.getComponentType() : element(f.getGenericType());
                if (okay && el != null && !el.getName().startsWith("java.") && !el.isPrimitive()) {
                    for (Object o : (List<Object>) v) {
                        if (o instanceof Map) fit((Map<String, Object>) o, el, where, depth + 1);
                        else okay = o == null;
                    }
                }
            } else if (t == Object.class || Map.class.isAssignableFrom(t) || t.isEnum()) okay = true;
            else {
                okay = v instanceof Map;
                if (okay) fit((Map<String, Object>) v, t, where, depth + 1);
            }
            if (!okay) {
                System.err.println("[backend stand-in] " + where + " has no room for " + e.getKey() + "=" + Json.write(v) + " — dropped");
                it.remove();
            }
        }
    }

    private static boolean isNumber(Object v) {
        try {
            Double.parseDouble(String.valueOf(v).trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Class<?> element(Type generic) {
        if (generic instanceof ParameterizedType) {
            Type[] a = ((ParameterizedType) generic).getActualTypeArguments();
            if (a.length == 1) {
                Type e = a[0];
                if (e instanceof ParameterizedType) e = ((ParameterizedType) e).getRawType();
                if (e instanceof Class) return (Class<?>) e;
            }
        }
        return null;
    }
}
