/*
 * Builds each application-wide object on request, chosen by providerId: 0 the navigation store, 1
 * a PreferencesRepository, 2 the NFCXDatabase, 3 the navigation repository, 4 the UpdateApi
 * service, 5 the z0_2 that service is made from. SingletonComponent wraps each instance in
 * DoubleCheck, so each branch runs at most once per component, and id 4 pulls id 5 through
 * retrofitProvider. Any other id throws AssertionError.
 */
package app.activity;

import android.content.Context;

import app.api.UpdateApi;
import app.database.DatabaseCallback;
import preferences.PreferencesRepository;
import app.modules.NavigationModule;
import app.modules.NetworkModule;
import app.navigation.NavigationRepository;
import app.navigation.NavigationStore;

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import landevan.database.NFCXDatabase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import v5.f0_2;
import v5.s0_2;
import v5.y0_2;
import v5.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements javax.inject.Provider<Object> {
    public final SingletonComponent singletonComponent;
    public final int providerId;

    public SwitchingProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                // Taken from the module's shared repository, so this store and the id 3 repository
                // come from the same NavigationModule object.
                NavigationStore store = NavigationModule.INSTANCE.repository.store;
                f4.e_2.p(store);
                return store;
            }
            case 1: {
                Object companion = PreferencesRepository.Companion;
                Context context = this.singletonComponent.applicationContextModule.a;
                f4.e_2.p(context);
                // A new instance per call; sharing comes only from the DoubleCheck around this
                // provider.
                return new PreferencesRepository(context);
            }
            case 2: {
                boolean valid = true;
                Context context = this.singletonComponent.applicationContextModule.a;
                f4.e_2.p(context);
                // Locking on the class keeps two threads from both building a database; the result
                // lives in the static f4.e_2.v, so it is shared even across SingletonComponent
                // instances, and later calls skip straight to the read below.
                synchronized (NFCXDatabase.class) {
                    if (f4.e_2.v == null) {
                        String name = "db_nfc.db";
                        if (v4.n_2.k2(name)) {
                            valid = false;
                        }

                        if (!valid) {
                            String message = "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString();
                            throw new IllegalArgumentException(message);
                        }

                        e1.v_2 databaseBuilder = new e1.v_2(context);
                        DatabaseCallback callback = new DatabaseCallback();
                        // The callback is added to the builder before a() builds the database, so
                        // it is registered by the time the database exists.
                        databaseBuilder.d.add(callback);
                        f4.e_2.v = (NFCXDatabase) databaseBuilder.a();
                    }
                }

                NFCXDatabase database = f4.e_2.v;
                if (database == null) {
                    f4.e_2.v1("INSTANCE");
                    throw null;
                }

                return database;
            }
            case 3: {
                NavigationRepository repository = (NavigationRepository) NavigationModule.INSTANCE.repository;
                f4.e_2.p(repository);
                return repository;
            }
            case 4: {
                // Reuses the single z0_2 held behind id 5's DoubleCheck.
                z0_2 retrofit = (z0_2) this.singletonComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Only an interface can back the proxy built below, so anything else is rejected
                // before any work.
                if (!UpdateApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // The API interface and its super interfaces must not be generic
                ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                deque.add(UpdateApi.class);
                // Breadth-first walk over UpdateApi and every interface it extends; for example a
                // parent interface declared with a type parameter T throws "Type parameters are
                // unsupported on" plus the parent's name and " which is an interface of" plus
                // UpdateApi's name.
                while (!deque.isEmpty()) {
                    Class<?> candidate = deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != UpdateApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(UpdateApi.class.getName());
                        }
                        String message = builder.toString();
                        throw new IllegalArgumentException(message);
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // When retrofit.f is set, b is called right here on each declared non-static
                // method; default methods are skipped only when platform.a is true.
                if (retrofit.f) {
                    s0_2 platform = s0_2.c;
                    for (Method method : UpdateApi.class.getDeclaredMethods()) {
                        if (!(platform.a && method.isDefault())
                                && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                // The proxy hands every UpdateApi call to a y0_2 handler holding retrofit.
                Object service = Proxy.newProxyInstance(UpdateApi.class.getClassLoader(), new Class[]{UpdateApi.class},
                        new y0_2(retrofit));
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (UpdateApi) service;
            }
            case 5: {
                f5.z_2 client = NetworkModule.client;
                s0_2 platform = s0_2.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                f5.r_2 urlBuilder = new f5.r_2();
                urlBuilder.d(null, NetworkModule.baseUrl);
                f5.s_2 baseUrl = urlBuilder.a();
                List pathSegments = baseUrl.f;
                // The last path segment must be empty, meaning the URL ends with a slash: a path
                // of /api/ yields segments api and an empty string and passes, while /api yields
                // only api and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                // Added first, ahead of the default adapter factories appended below.
                callAdapterFactories.add(new NetworkResponseAdapterFactory());
                f5.z_2 callFactory = NetworkModule.client;
                Objects.requireNonNull(callFactory, "client == null");
                Executor executor = platform.a();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                v5.s_2 defaultCallAdapterFactory = new v5.s_2(executor);
                // 1 when platform.a is true, else 0; it both picks the extra factories and adds to
                // the converter count.
                int hasJava8Types = platform.a ? 1 : 0;
                adapterFactories.addAll(hasJava8Types != 0
                        ? Arrays.asList(new v5.i_2[]{v5.n_2.a, defaultCallAdapterFactory})
                        : Collections.singletonList(defaultCallAdapterFactory));
                // With no custom converters and platform.a true this is 0 + 1 + 1 = 2, holding
                // v5.g_2 then f0_2.a; with platform.a false it is 1.
                int converterCount = converterFactories.size() + 1 + hasJava8Types;
                ArrayList allConverters = new ArrayList<>(converterCount);
                allConverters.add(new v5.g_2());
                allConverters.addAll(converterFactories);
                allConverters.addAll(hasJava8Types != 0 ? Collections.singletonList(f0_2.a) : Collections.emptyList());
                // Both lists are wrapped read-only before z0_2 receives them.
                List converters = Collections.unmodifiableList(allConverters);
                List adapters = Collections.unmodifiableList(adapterFactories);
                return new z0_2(callFactory, baseUrl, converters, adapters);
            }
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
