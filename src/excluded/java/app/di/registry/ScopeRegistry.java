/*
 * Tracks a container's scopes, and at construction creates a root scope with the fixed id "_root_"
 * and registers it in both collections before any other scope exists.
 */
package app.di.registry;

import app.databinding.CurrencySelectionBinding;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.scope.Scope;

import qualifier.RootQualifier;
import qualifier.ScopeId;

public final class ScopeRegistry {
    /**
     * Static, so every registry builds its root scope with the same qualifier object.
     */
    public static final RootQualifier rootQualifier = new RootQualifier();
    public final CurrencySelectionBinding koin;
    public final HashSet<ScopeId> scopeIds;
    public final ConcurrentHashMap scopes;
    public final Scope rootScope;

    public ScopeRegistry(CurrencySelectionBinding koin) {
        this.koin = koin;
        this.scopeIds = new HashSet<ScopeId>();
        this.scopes = new ConcurrentHashMap();
        Scope rootScope = new Scope(rootQualifier, "_root_", true, koin);
        this.rootScope = rootScope;
        this.scopeIds.add(rootScope.a);
        this.scopes.put(rootScope.b, rootScope);
    }
}
