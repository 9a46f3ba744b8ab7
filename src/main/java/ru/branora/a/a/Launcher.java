/*
 * Starts a unit by creating it and a context object, building a configuration directory path from
 * a base path, writing two settings into the context, and then handing the unit to the inherited
 * method a. Every outside call goes through a private wrapper that, on first use, links a call
 * site through bootstrap. Bootstrap turns an encoded payload into an owner class, a method name
 * and a descriptor, and looks up a static or virtual handle. Linked sites, or the linkage error
 * they failed with, are kept in twelve atomic cells, one per wrapper, so later calls reuse the
 * first outcome.
 */
package ru.branora.a.a;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ru.branora.a.b_2;
import ru.branora.a.c;
import ru.branora.a.d;
import ru.branora.a.h;

public final class Launcher extends h {

    /**
     * args is never read. The unit must exist before openContext, which receives it, and both
     * settings are written before a(unit) runs.
     */
    public static void run(final String... args) throws IOException, d {
        final b_2 unit = createUnit();
        final c config = openContext(unit);

        // feedStr is the base path text, and it is also the fallback used when the resolved path
        // is missing.
        final String feedStr = toText(c$a.E(""));

        File file = toFile(new File(feedStr));

        String fileStr = filePath(file);

        // The base file's path is extended by one segment.
        String path = resolvePath(fileStr, new String[]{c$a.E("")}).toString();

        // pathOf gets an empty segment array, so it only turns the text into a Path before the
        // existence test; when that test is false, path reverts to feedStr.
        boolean exists = exists(pathOf(path, new String[0]).toFile());
        if (!exists) {
            path = feedStr;
        }

        // Two more segments are appended to whichever path survived the check, giving the
        // directory text stored by configure.
        Path confDirPath = pathJoin(path, new String[]{c$a.E(""), c$a.E("")});

        configure(config, c$a.E(""), confDirPath.toString());
        configureSecond(config, c$a.E(""), c$a.E(""));

        a(unit);
    }

    // Decodes the packed owner, name and descriptor from the last argument and links a constant call site.
    private static Object bootstrap(Object lookup, Object info, Object type, Object payload) {
        // The loop body runs at most once, because stop is set before any work; any exception
        // leaves the loop and ends in the throw below.
        boolean stop = false;
        Exception lastErr = null;

        while (!stop) try {
            stop = true;

            MethodHandle mh;
            int v0 = 0, v1 = 0, v2 = 0, v3 = 0;
            // The key packs the first eight chars of info in pairs, the higher char in the top
            // half: seed[0]=0x0001 and seed[1]=0x0002 give key[0]=0x00020001. Fewer than eight
            // chars cause an index exception, which ends in BootstrapMethodError.
            int[] key = new int[4];
            char[] seed;
            // info and payload may each be a char[] or a String; a failed cast falls back to the
            // String form.
            try {
                seed = (char[]) info;
            } catch (Exception castErr) {
                seed = ((String) info).toCharArray();
            }
            key[0] = (seed[1] << 16) | seed[0];
            key[1] = (seed[3] << 16) | seed[2];
            key[2] = (seed[5] << 16) | seed[4];
            key[3] = (seed[7] << 16) | seed[6];

            char[] data;
            try {
                data = (char[]) payload;
            } catch (Exception castErr) {
                data = ((String) payload).toCharArray();
            }

            // Every eighth char, the four state words advance through 48 keyed rounds. Each char
            // is then XORed with the high half of v0 or v2, or with v1 or v3 narrowed to 16 bits
            // by the compound assignment, so positions 4 to 7 reuse the words of positions 0 to 3.
            for (int i = 0, len = data.length; i < len; i++) {
                if ((i % 8) == 0) {
                    for (int round = 0; round <= 47; round++) {
                        v1 += v0 + (v0 << 6 ^ v0 >> 8) + (key[round % 4] + round);
                        v0 += v1 + (v1 << 6 ^ v1 >> 8) + (key[round % 4] + round);
                        v3 += v2 + (v2 << 6 ^ v2 >> 8) + (key[round % 4] + round);
                        v2 += v3 + (v3 << 6 ^ v3 >> 8) + (key[round % 4] + round);
                    }
                }
                switch (i % 8) {
                    case 0:
                        data[i] ^= (v0 >> 16);
                        break;
                    case 1:
                        data[i] ^= v1;
                        break;
                    case 2:
                        data[i] ^= (v2 >> 16);
                        break;
                    case 3:
                        data[i] ^= v3;
                        break;
                    case 4:
                        data[i] ^= (v0 >> 16);
                        break;
                    case 5:
                        data[i] ^= v1;
                        break;
                    case 6:
                        data[i] ^= (v2 >> 16);
                        break;
                    case 7:
                        data[i] ^= v3;
                        break;
                }
            }
            // The decoded layout is: data[0] is the kind, data[1]=n is the owner name length, and
            // the owner name fills chars 2..n+1. data[n+2]=m is the method name length, the name
            // fills n+3..n+m+2, and the descriptor is the rest. With n=3 and m=2, the name starts
            // at 6 and the descriptor at 8.
            Class<?> owner = Class.forName(new String(data, 2, data[1]));
            // A kind of 184 selects findStatic; any other value selects findVirtual with the same
            // name and descriptor slicing.
            switch (data[0]) {
                default:
                    mh = ((MethodHandles.Lookup) lookup).findVirtual(owner,
                            new String(data, data[1] + 3, data[data[1] + 2]),
                            MethodType.fromMethodDescriptorString(
                                    new String(data,
                                            data[1] + data[data[1] + 2] + 3,
                                            data.length - (data[1] + data[data[1] + 2] + 3)),
                                    Launcher.class.getClassLoader()));
                    break;
                case (char) (184):
                    mh = ((MethodHandles.Lookup) lookup).findStatic(owner,
                            new String(data, data[1] + 3, data[data[1] + 2]),
                            MethodType.fromMethodDescriptorString(
                                    new String(data,
                                            data[1] + data[data[1] + 2] + 3,
                                            data.length - (data[1] + data[data[1] + 2] + 3)),
                                    Launcher.class.getClassLoader()));
                    break;
            }
            // asType adapts the found handle to the requested type, so the wrappers' invokeExact
            // calls, typed with Object parameters, match the target exactly.
            mh = mh.asType((MethodType) type);
            return new ConstantCallSite(mh);
        } catch (Exception ex) {
            lastErr = ex;
        }
        // Reached only after an exception; the error is thrown without a cause.
        throw new BootstrapMethodError();
    }

    /**
     * Uses cell 0. If linking throws a LinkageError, that error is stored, so this and every later
     * call rethrows it instead of trying to link again.
     */
    private static c openContext(Object param) {
        Linkage resolved = Linkage.cells.get(0);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                openContextType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(0, null, bse);
            }
        }
        try {
            // invokeExact needs the call's static type to equal openContextType, so the cast to c
            // and the single Object argument are part of the match.
            return (c) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param);
        } catch (Throwable t) {
            // pass rethrows the target's throwable unchanged, checked ones included, rather than
            // wrapping it.
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 1 holds the handle to bootstrap shared by every wrapper. Reflective failures are turned
     * into LinkageErrors by failure; get() then throws them, and each wrapper's own LinkageError
     * catch stores them in its cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage resolved = Linkage.cells.get(1);
        if (resolved == null) {
            try {
                MethodHandle mh = MethodHandles.lookup().findStatic(Launcher.class,
                        "", bootstrapType());
                resolved = Linkage.keep(1, mh, null);
            } catch (NoSuchMethodException nsme) {
                resolved = Linkage.keep(1, null, Linkage.failure(nsme));
            } catch (IllegalAccessException iae) {
                resolved = Linkage.keep(1, null, Linkage.failure(iae));
            } catch (LinkageError bse) {
                resolved = Linkage.keep(1, null, bse);
            }
        }
        return (MethodHandle) resolved.get();
    }

    /**
     * The four Object parameters and Object result must match bootstrap's signature, or findStatic
     * fails.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType openContextType() {
        return MethodType.methodType(c.class, Object.class);
    }

    /**
     * Uses cell 2 and calls the target with no arguments, matching unitType.
     */
    private static b_2 createUnit() {
        Linkage resolved = Linkage.cells.get(2);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                unitType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(2, null, bse);
            }
        }
        try {
            return (b_2) ((CallSite) resolved.get()).getTarget()
                    .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType unitType() {
        return MethodType.methodType(b_2.class);
    }

    /**
     * Uses cell 3. toTextType is also used by filePath, but each wrapper links its own site.
     */
    private static String toText(Object param) {
        Linkage resolved = Linkage.cells.get(3);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                toTextType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(3, null, bse);
            }
        }
        try {
            return (String) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType toTextType() {
        return MethodType.methodType(String.class, Object.class);
    }

    /**
     * Uses cell 4; the (boolean) cast keeps the primitive return type that invokeExact requires.
     */
    private static boolean exists(Object param) {
        Linkage resolved = Linkage.cells.get(4);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                existsType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(4, null, bse);
            }
        }
        try {
            return (boolean) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType existsType() {
        return MethodType.methodType(boolean.class, Object.class);
    }

    /**
     * Uses cell 5. pathType is shared with resolvePath and pathJoin, yet each has its own cell and
     * so its own linked target.
     */
    private static Path pathOf(Object param, String[] param2) {
        Linkage resolved = Linkage.cells.get(5);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                pathType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(5, null, bse);
            }
        }
        try {
            return (Path) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param, param2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Object plus String[] matches the calls that pass a base value and a segment array.
     */
    private static MethodType pathType() {
        return MethodType.methodType(Path.class, Object.class, String[].class);
    }

    /**
     * Uses cell 6 and the same type as pathOf.
     */
    private static Path resolvePath(Object param, String[] param2) {
        Linkage resolved = Linkage.cells.get(6);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                pathType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(6, null, bse);
            }
        }
        try {
            return (Path) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param, param2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 7 and takes a File argument typed as Object.
     */
    private static String filePath(Object param) {
        Linkage resolved = Linkage.cells.get(7);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                toTextType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(7, null, bse);
            }
        }
        try {
            return (String) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 8.
     */
    private static File toFile(Object param) {
        Linkage resolved = Linkage.cells.get(8);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                toFileType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(8, null, bse);
            }
        }
        try {
            return (File) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType toFileType() {
        return MethodType.methodType(File.class, Object.class);
    }

    /**
     * Uses cell 9.
     */
    private static Path pathJoin(Object param, String[] param2) {
        Linkage resolved = Linkage.cells.get(9);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                pathType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(9, null, bse);
            }
        }
        try {
            return (Path) ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param, param2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses cell 10; the call stands as a statement, so the target type must return void, as
     * configureType states.
     */
    private static void configure(Object param, Object param2, Object param3) {
        Linkage resolved = Linkage.cells.get(10);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                configureType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(10, null, bse);
            }
        }
        try {
            ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param, param2, param3);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType configureType() {
        return MethodType.methodType(void.class, Object.class, Object.class, Object.class);
    }

    /**
     * Uses cell 11 with configure's type, so it has a separate site with a possibly different
     * target.
     */
    private static void configureSecond(Object param, Object param2, Object param3) {
        Linkage resolved = Linkage.cells.get(11);
        if (resolved == null) {
            try {
                resolved = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                configureType(), ""),
                        null);
            } catch (LinkageError bse) {
                resolved = Linkage.keep(11, null, bse);
            }
        }
        try {
            ((CallSite) resolved.get()).getTarget()
                    .invokeExact(param, param2, param3);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Caches each linked call site, or the linkage error it failed with, by cell index.
    private static final class Linkage {
        /**
         * The stored success value: a CallSite for most cells, or a MethodHandle for cell 1.
         */
        final Object instance;
        final LinkageError error;

        Linkage(Object instance, LinkageError error) {
            this.instance = instance;
            this.error = error;
        }

        /**
         * Twelve cells cover indices 0 to 11, one per wrapper method.
         */
        static final AtomicReferenceArray<Linkage> cells
                = new AtomicReferenceArray<Linkage>(12);

        /**
         * compareAndSet keeps the first stored outcome when threads race. The method returns
         * whatever the cell holds, which may be another thread's result instead of the one just
         * built.
         */
        static Linkage keep(int index,
                            Object instance, LinkageError error) {
            cells.compareAndSet(index, null,
                    new Linkage(instance, error));
            return cells.get(index);
        }

        Object get() {
            // A stored error is rethrown on every call, so a failed link keeps failing the same
            // way.
            if (error != null) throw error;
            return instance;
        }

        /**
         * args[2] is the requested MethodType. The result must be a CallSite whose target has
         * exactly that type, or linking fails.
         */
        static Object site(MethodHandle mh, Object... args) {
            try {
                Object callSite = mh.invokeWithArguments(args);
                if (!(callSite instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) callSite).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Needs a handle with at least two parameters and a Lookup first. The result is passed
         * through an identity handle for the class in args[2], which converts it to that type.
         */
        static Object constant(MethodHandle mh, Object... args) {
            try {
                if (mh.type().parameterCount() < 2 ||
                        mh.type().parameterType(0)
                                != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(mh.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned directly. Otherwise the exception kind picks the error:
         * NoSuchMethodException gives NoSuchMethodError with the same message, and any kind not
         * listed falls back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError) ex.getCause();

            LinkageError le =
                    new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                le = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                le = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                le = new NoSuchFieldError(ex.getMessage());
            // The cause is the exception's own cause when present, otherwise the exception itself.
            le.initCause(ex.getCause() == null ? ex : ex.getCause());
            return le;
        }

        /**
         * The unchecked cast to T is erased, so any throwable leaves without being declared. The
         * method never returns, and its return type only lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
