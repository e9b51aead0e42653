package util;

import java.util.Collections;
import java.util.List;

/**
 * listOf for the billing code.
 */
public final class Preconditions {

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
