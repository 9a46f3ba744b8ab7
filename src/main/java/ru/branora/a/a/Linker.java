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
import ru.branora.a.i;

public final class Linker extends i {

    public static void main(String... args) throws IOException, ru.branora.a.d {
        b_2 unit = createUnit();
        ru.branora.a.c context = openContext(unit);
        String root = readText(b$c.C(""));
        File source = toFile(new File(root));
        String filename = nameOf(source);
        String text = resolve(filename, new String[]{b$c.C("")}).toString();
        // Fall back to the configured root when the derived path does not exist
        if (!exists(resolvePath(text, new String[0]).toFile())) {
            text = root;
        }
        Path target = resolveAgainst(text, new String[]{b$c.C(""), b$c.C("")});
        write(context, b$c.C(""), target.toString());
        store(context, b$c.C(""), b$c.C(""));
        a(unit);
    }

    // Decodes the payload into a class, member name and descriptor and links the call site to that member
    private static Object bootstrap(Object lookup, Object marker, Object type, Object payload) {
        try {
            char[] seed = marker instanceof char[] ? (char[]) marker : ((String) marker).toCharArray();
            int[] key = {seed[1] << 16 | seed[0], seed[3] << 16 | seed[2], seed[5] << 16 | seed[4], seed[7] << 16 | seed[6]};
            char[] data = payload instanceof char[] ? (char[]) payload : ((String) payload).toCharArray();
            int H0 = 0, H1 = 0, H2 = 0, H3 = 0;
            for (int i = 0; i < data.length; i++) {
                if (i % 8 == 0) {
                    for (int round = 0; round < 48; round++) {
                        int step = key[round % 4] + round;
                        H1 += H0 + (H0 << 6 ^ H0 >> 8) + step;
                        H0 += H1 + (H1 << 6 ^ H1 >> 8) + step;
                        H3 += H2 + (H2 << 6 ^ H2 >> 8) + step;
                        H2 += H3 + (H3 << 6 ^ H3 >> 8) + step;
                    }
                }
                int hash = 0;
                switch (i % 8) {
                    case 0 -> { hash = H0 >> 16; }
                    case 1 -> { hash = H1; }
                    case 2 -> { hash = H2 >> 16; }
                    case 3 -> { hash = H3; }
                    case 4 -> { hash = H0 >> 16; }
                    case 5 -> { hash = H1; }
                    case 6 -> { hash = H2 >> 16; }
                    default -> { hash = H3; }
                }
                data[i] = (char) (data[i] ^ hash);
            }
            int kind = data[0];
            int nameStart = 2;
            int nameLength = data[1];
            int typeStart = nameStart + nameLength + 1;
            int typeLength = data[nameStart + nameLength];
            Class<?> owner = Class.forName(new String(data, nameStart, nameLength));
            MethodHandle target = switch (kind) {
                case '¸' -> ((MethodHandles.Lookup) lookup).findStatic(owner, new String(data, typeStart, typeLength), MethodType.fromMethodDescriptorString(new String(data, typeStart + typeLength, data.length - (typeStart + typeLength)), Linker.class.getClassLoader()));
                default -> ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(data, typeStart, typeLength), MethodType.fromMethodDescriptorString(new String(data, typeStart + typeLength, data.length - (typeStart + typeLength)), Linker.class.getClassLoader()));
            };
            MethodType callType = (MethodType) type;
            return new ConstantCallSite(target.asType(callType));
        } catch (Exception ex) {
            throw new BootstrapMethodError();
        }
    }

    private static ru.branora.a.c openContext(Object unit) { Linkage linked = Linkage.cells.get(0); if (linked == null) { try { linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", openContextType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(0, null, fault); } } try { return (ru.branora.a.c) ((CallSite) linked.get()).getTarget().invokeExact(unit);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodHandle bootstrapHandle() { Linkage linked = Linkage.cells.get(1); if (linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Linker.class, "", bootstrapType()), null);} catch (ReflectiveOperationException fault) { linked = Linkage.keep(1, null, Linkage.failure(fault));} catch (LinkageError fault) { linked = Linkage.keep(1, null, fault); } } return (MethodHandle) linked.get(); }

    private static MethodType bootstrapType() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class}); }

    private static MethodType openContextType() { return MethodType.methodType(ru.branora.a.c.class, new Class<?>[]{Object.class}); }

    private static b_2 createUnit() { Linkage linked = Linkage.cells.get(2); if (linked == null) { try { linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", unitType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(2, null, fault); } } try { return (b_2) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType unitType() { return MethodType.methodType(b_2.class, new Class<?>[]{}); }

    private static String readText(Object name) { Linkage linked = Linkage.cells.get(3); if (linked == null) { try { linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(3, null, fault); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(name);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType textType() { return MethodType.methodType(String.class, new Class<?>[]{Object.class}); }

    private static boolean exists(Object path) { Linkage linked = Linkage.cells.get(4); if (linked == null) { try { linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", existsType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(4, null, fault); } } try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(path);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType existsType() { return MethodType.methodType(boolean.class, new Class<?>[]{Object.class}); }

    private static Path resolvePath(Object root, String[] names) { Linkage linked = Linkage.cells.get(5); if (linked == null) { try { linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(5, null, fault); } } try { return (Path) ((CallSite) linked.get()).getTarget().invokeExact(root, names);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType pathType() { return MethodType.methodType(Path.class, new Class<?>[]{Object.class, String[].class}); }

    private static Path resolve(Object root, String[] names) { Linkage linked = Linkage.cells.get(6); if (linked == null) { try { linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(6, null, fault); } } try { return (Path) ((CallSite) linked.get()).getTarget().invokeExact(root, names);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static String nameOf(Object source) { Linkage linked = Linkage.cells.get(7); if (linked == null) { try { linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(7, null, fault); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(source);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static File toFile(Object source) { Linkage linked = Linkage.cells.get(8); if (linked == null) { try { linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(8, null, fault); } } try { return (File) ((CallSite) linked.get()).getTarget().invokeExact(source);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType fileType() { return MethodType.methodType(File.class, new Class<?>[]{Object.class}); }

    private static Path resolveAgainst(Object root, String[] names) { Linkage linked = Linkage.cells.get(9); if (linked == null) { try { linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(9, null, fault); } } try { return (Path) ((CallSite) linked.get()).getTarget().invokeExact(root, names);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static void write(Object context, Object key, Object value) { Linkage linked = Linkage.cells.get(10); if (linked == null) { try { linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(10, null, fault); } } try { ((CallSite) linked.get()).getTarget().invokeExact(context, key, value);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static MethodType writeType() { return MethodType.methodType(void.class, new Class<?>[]{Object.class, Object.class, Object.class}); }

    private static void store(Object context, Object key, Object value) { Linkage linked = Linkage.cells.get(11); if (linked == null) { try { linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);} catch (LinkageError fault) { linked = Linkage.keep(11, null, fault); } } try { ((CallSite) linked.get()).getTarget().invokeExact(context, key, value);} catch (Throwable fault) { throw Linkage.pass(fault);} }

    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int slot, Object site, LinkageError fault) {
            cells.compareAndSet(slot, null, new Linkage(site, fault));
            return cells.get(slot);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle booter, Object... args) {
            try {
                Object site = booter.invokeWithArguments(args);
                if (!(site instanceof CallSite callSite)) {
                    throw new ClassCastException();
                }
                if (!callSite.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error fault) {
                throw fault;
            } catch (Throwable fault) {
                throw new BootstrapMethodError(fault);
            }
        }

        static Object constant(MethodHandle booter, Object... args) {
            try {
                if (booter.type().parameterCount() < 2 || booter.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(booter.invokeWithArguments(args));
            } catch (Error fault) {
                throw fault;
            } catch (Throwable fault) {
                throw new BootstrapMethodError(fault);
            }
        }

        static LinkageError failure(ReflectiveOperationException fault) {
            if (fault.getCause() instanceof LinkageError linkage) {
                return linkage;
            }
            LinkageError error = new IncompatibleClassChangeError(fault.getMessage());
            if (fault instanceof IllegalAccessException) {
                error = new IllegalAccessError(fault.getMessage());
            }
            if (fault instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(fault.getMessage());
            }
            if (fault instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(fault.getMessage());
            }
            error.initCause(fault.getCause() == null ? fault : fault.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable fault) throws T {
            throw (T) fault;
        }
    }
}
