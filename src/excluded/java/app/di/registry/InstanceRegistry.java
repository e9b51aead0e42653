/*
 * Holds a container's instance state: a concurrent map of instances and a plain map of
 * single-instance factories keyed by integer, both starting empty.
 */
package app.di.registry;

import app.databinding.CurrencySelectionBinding;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.instance.SingleInstanceFactory;

public final class InstanceRegistry {
    public final CurrencySelectionBinding koin;
    public final ConcurrentHashMap instances;
    public final HashMap<Integer, SingleInstanceFactory<?>> factories;

    public InstanceRegistry(CurrencySelectionBinding koin) {
        this.koin = koin;
        this.instances = new ConcurrentHashMap();
        this.factories = new HashMap<Integer, SingleInstanceFactory<?>>();
    }
}
