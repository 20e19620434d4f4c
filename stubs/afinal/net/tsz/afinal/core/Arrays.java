// Stand-in for afinal's core.Arrays (net.tsz.afinal.core): a fixed-size list over an array.
package net.tsz.afinal.core;

import java.util.List;

public class Arrays {
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return java.util.Arrays.asList(array);
    }
}
