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
import ru.branora.a.g;

public final class b extends g{
    public static void a(String ... parameters) throws IOException, ru.branora.a.d {
        b_2 unit = createUnit();
        ru.branora.a.c context = openContext(unit);
        String value = toText(b$c.C(""));
        File file = toFile(new File(value));
        String parent = normalize(file);
        String dir = resolveChild(parent, new String[]{b$c.C("")}).toString();
        if (!exists(pathOf(dir, new String[0]).toFile())) {
            dir = value;
        }
        String nsPath = resolveFinal(dir, new String[]{b$c.C(""), b$c.C("")}).toString();
        store(context, b$c.C(""), nsPath);
        storeAgain(context, b$c.C(""), b$c.C(""));
        a(unit);
    }
    // Decodes the owner class, member name and descriptor from the encoded text and links a constant call site.
    private static Object bootstrap(Object lookup, Object name, Object type, Object encoded) {
        int state = 0; Exception caught = null;
        while (state == 0) {
            MethodHandle target;
            try {
                state = 2;
                int a = 0, b = 0, c = 0, d = 0;
                int[] key = new int[4];
                char[] seed;
                int tries = 0;
                while (true) {
                    if (tries != 0) {
                        seed = ((String) name).toCharArray();
                        break;
                    }
                    try {
                        tries = 2;
                        seed = (char[]) name;
                    } catch (Exception notChars) {
                        continue;
                    }
                    break;
                }
                key[0] = (seed[1] << 16) | seed[0];
                key[1] = (seed[3] << 16) | seed[2];
                key[2] = (seed[5] << 16) | seed[4];
                key[3] = (seed[7] << 16) | seed[6];
                char[] data;
                tries = 0;
                while (true) {
                    if (tries != 0) {
                        data = ((String) encoded).toCharArray();
                        break;
                    }
                    try {
                        tries += 2;
                        data = (char[]) encoded;
                    } catch (Exception notChars) {
                        continue;
                    }
                    break;
                }
                int length = data.length;
                for (int i = 0; i < length; i++) {
                    if (i % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            b += a + ((a << 6) ^ (a >> 8)) + (key[round % 4] + round);
                            a += b + ((b << 6) ^ (b >> 8)) + (key[round % 4] + round);
                            d += c + ((c << 6) ^ (c >> 8)) + (key[round % 4] + round);
                            c += d + ((d << 6) ^ (d >> 8)) + (key[round % 4] + round);
                        }
                    }
                    switch (i % 8) {
                        case 0: data[i] ^= (char) (a >> 16); break;
                        case 1: data[i] ^= (char) b; break;
                        case 2: data[i] ^= (char) (c >> 16); break;
                        case 3: data[i] ^= (char) d; break;
                        case 4: data[i] ^= (char) (a >> 16); break;
                        case 5: data[i] ^= (char) b; break;
                        case 6: data[i] ^= (char) (c >> 16); break;
                        case 7: data[i] ^= (char) d; break;
                    }
                }
                Class<?> owner = Class.forName(new String(data, 2, data[1]));
                switch (data[0]) {
                    case 184: // static
                        target = ((MethodHandles.Lookup) lookup).findStatic(owner, new String(data, data[1] + 3, data[data[1] + 2]), MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3, data.length - (data[1] + data[data[1] + 2] + 3)), b.class.getClassLoader()));
                        break;
                    default: // virtual
                        target = ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(data, data[1] + 3, data[data[1] + 2]), MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3, data.length - (data[1] + data[data[1] + 2] + 3)), b.class.getClassLoader()));
                        break;
                }
                target = target.asType((MethodType) type);
            } catch (Exception ex) {
                caught = ex;
                continue;
            }
            return new ConstantCallSite(target);
        }
        throw new BootstrapMethodError();
    }
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                }
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError translated = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                translated = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                translated = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                translated = new NoSuchFieldError(thrown.getMessage());
            }
            translated.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return translated;
        }
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    private static ru.branora.a.c openContext(Object unit) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", openContextType(), "");
                linkage = Linkage.keep(0, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            return (ru.branora.a.c) ((CallSite) linkage.get()).getTarget().invokeExact(unit);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(b.class, "", bootstrapType());
                linkage = Linkage.keep(1, handle, null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{Object.class,
                Object.class,
                Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }
    private static MethodType openContextType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(ru.branora.a.c.class, parameters);
    }
    private static b_2 createUnit() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", unitType(), "");
                linkage = Linkage.keep(2, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (b_2) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType unitType() {
        Class<?>[] parameters = new Class<?>[]{};
        return MethodType.methodType(b_2.class, parameters);
    }
    private static String toText(Object file) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), "");
                linkage = Linkage.keep(3, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType textType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(String.class, parameters);
    }
    private static boolean exists(Object file) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", existsType(), "");
                linkage = Linkage.keep(4, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType existsType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }
    private static Path pathOf(Object file, String[] segments) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "");
                linkage = Linkage.keep(5, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(file, segments);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType pathType() {
        Class<?>[] parameters = new Class<?>[]{Object.class,
                String[].class};
        return MethodType.methodType(Path.class, parameters);
    }
    private static Path resolveChild(Object root, String[] names) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "");
                linkage = Linkage.keep(6, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(root, names);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static String normalize(Object path) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), "");
                linkage = Linkage.keep(7, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(path);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static File toFile(Object path) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType(), "");
                linkage = Linkage.keep(8, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(path);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType fileType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(File.class, parameters);
    }
    private static Path resolveFinal(Object root, String[] names) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "");
                linkage = Linkage.keep(9, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(root, names);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static void store(Object context, Object name, Object value) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "");
                linkage = Linkage.keep(10, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(context, name, value);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
    private static MethodType voidType() {
        Class<?>[] parameters = new Class<?>[]{Object.class,
                Object.class,
                Object.class};
        return MethodType.methodType(void.class, parameters);
    }
    private static void storeAgain(Object context, Object name, Object value) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "");
                linkage = Linkage.keep(11, site, null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(context, name, value);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }
}
