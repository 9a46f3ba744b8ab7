package ru.branora.a;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Класс, который создает файлы.
 */
public final class a_2 {
    private static final Logger log = LoggerFactory.getLogger(g.class);

    public static void a(b_2 unit) throws IOException {
        writeFile(unit, d$e.d(""), d$e.d(""));
        writeFile(unit, d$e.d(""), d$e.d(""));
        writeFile(unit, d$e.d(""), d$e.d(""));
        writeFile(unit, d$e.d(""), d$e.d(""));
        log.info(d$e.d(""),
            formatLog(toConfig(unit), d$e.d("")),
                 formatSummary(toReport(unit), d$e.d("")));

    }

    private static void writeFile(b_2 unit, String type, String key) throws IOException {
        final String directory = resolveName(toLocation(unit), g$i.N(""));
        createDirectories(pathOf(directory,
            new String[0]), new FileAttribute[0]);
        final File file = new File(directory, key);
        if (!exists(toPath(file))) {
            createFile(resolvePath(file), new FileAttribute[0]);
        }
        final String content = buildText(unit, type);
        try (final BufferedWriter writer = newWriter(asPath(file), StandardCharsets.UTF_8, new OpenOption[0])) {
            write(writer, content);
        }
    }

    private static String buildText(b_2 unit, String type) {
        var report = toModel(unit);
        var content = new StringBuilder();
        append(content, getTitle(report, g$i.N("")));
        appendText(content, g$i.N(""));
        appendValue(appendArg(content, type), getFooter(report, g$i.N("")));
        if (sameAs(type, g$i.N(""))) {
            for (String key : (Set<String>) keysOf(report.c)) {
                if (equalsText(key, g$i.N("")) || startsWithText(key, g$i.N("")) || endsWithText(key, g$i.N(""))) {
                    continue;
                }
                appendEntry(appendSuffix(appendItem(appendPrefix(content, g$i.N("")), key), g$i.N(""))
                    , getValue(report, key));
            }
        }
        return toText(content);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells =
            new AtomicReferenceArray<>(38);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrapMethod,
                           Object... bootstrapArgs) {
            try {
                final Object callSite = bootstrapMethod.invokeWithArguments(bootstrapArgs);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(bootstrapArgs[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error1) {
                throw error1;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrapMethod,
                               Object... bootstrapArgs) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                final MethodHandle m = MethodHandles.identity((Class) bootstrapArgs[2]);
                return m.invoke(bootstrapMethod.invokeWithArguments(bootstrapArgs));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause((cause.getCause() == null) ? cause : cause.getCause());
            return error;
        }

        static <X extends Throwable>RuntimeException pass(Throwable x) throws X {
            throw (X)x;
        }
    }

    /**
     * Bootstrap for the encrypted call sites: decodes owner class, member name
     * and descriptor from the encrypted data using the given key.
     */
    private static Object yQ(Object lookup, Object keyData, Object callType, Object data) {
        MethodHandle result;
        try {
            int first = 0, second = 0, third = 0, fourth = 0;
            int[] keys = new int[4];
            char[] key;
            try {
                key = (char[]) keyData;
            } catch (Exception notChars) {
                key = ((String) keyData).toCharArray();
            }
            keys[0] = (key[1] << 16 | key[0]);
            keys[1] = (key[3] << 16 | key[2]);
            keys[2] = (key[5] << 16 | key[4]);
            keys[3] = (key[7] << 16 | key[6]);
            char[] chars;
            try {
                chars = (char[]) data;
            } catch (Exception notChars) {
                chars = ((String) data).toCharArray();
            }
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                if (i % 8 == 0) {
                    for (int round = 0; round <= 47; round++) {
                        second += first + (first << 6 ^ first >> 8) + (keys[round % 4] + round);
                        first += second + (second << 6 ^ second >> 8) + (keys[round % 4] + round);
                        fourth += third + (third << 6 ^ third >> 8) + (keys[round % 4] + round);
                        third += fourth + (fourth << 6 ^ fourth >> 8) + (keys[round % 4] + round);
                    }
                }
                switch (i % 8) {
                    case 0:
                        chars[i] = (char)(first >> 16 ^ chars[i]);
                        break;
                    case 1:
                        chars[i] = (char)(second ^ chars[i]);
                        break;
                    case 2:
                        chars[i] = (char)(third >> 16 ^ chars[i]);
                        break;
                    case 3:
                        chars[i] = (char)(fourth ^ chars[i]);
                        break;
                    case 4:
                        chars[i] = (char)(first >> 16 ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char)(second ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char)(third >> 16 ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char)(fourth ^ chars[i]);
                        break;
                    default:
                        break;
                }
            }
            // Layout: [0] call kind, [1] owner length, owner, name length, name, descriptor
            Class<?> ownerClass = Class.forName(new String(chars, 2, chars[1]));
            switch (chars[0]) {
                case '¸':
                    result = ((MethodHandles.Lookup)lookup).findStatic(ownerClass,
                        new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                        MethodType.fromMethodDescriptorString(new String(chars,
                                chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)),
                a_2.class.getClassLoader()));
                    break;
                default:
                    result = ((MethodHandles.Lookup)lookup).findVirtual(ownerClass,
                        new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                        MethodType.fromMethodDescriptorString(new String(chars,
                                chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)),
                a_2.class.getClassLoader()));
                    break;
            }
            result = result.asType((MethodType)callType);
        } catch (Exception failure) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(result);
    }

    private static String formatLog(Object a1, Object a2) {
        var linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(0,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodHandle bootstrapHandle() {
        var linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(a_2.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class,
            Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType stringOfTwo() {
        return MethodType.methodType(String.class,
            Object.class, Object.class);
    }

    private static c toConfig(Object a1) {
        var linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = cOfOne();
                linkage = Linkage.keep(2,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (c)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType cOfOne() {
        return MethodType.methodType(c.class,
            Object.class);
    }

    private static String formatSummary(Object a1, Object a2) {
        var linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(3,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static c toReport(Object a1) {
        var linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = cOfOne();
                linkage = Linkage.keep(4,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (c)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static Path createDirectories(Object a1, FileAttribute[] a2) {
        var linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfAttrs();
                linkage = Linkage.keep(5,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType pathOfAttrs() {
        return MethodType.methodType(Path.class,
            Object.class, FileAttribute[].class);
    }

    private static Path pathOf(Object a1, String[] a2) {
        var linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfArray();
                linkage = Linkage.keep(6,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType pathOfArray() {
        return MethodType.methodType(Path.class,
            Object.class, String[].class);
    }

    private static String resolveName(Object a1, Object a2) {
        var linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(7,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static c toLocation(Object a1) {
        var linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = cOfOne();
                linkage = Linkage.keep(8,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (c)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static boolean exists(Object a1) {
        var linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = booleanOfOne();
                linkage = Linkage.keep(9,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType booleanOfOne() {
        return MethodType.methodType(boolean.class,
            Object.class);
    }

    private static Path toPath(Object a1) {
        var linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfOne();
                linkage = Linkage.keep(10,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType pathOfOne() {
        return MethodType.methodType(Path.class,
            Object.class);
    }

    private static Path createFile(Object a1, FileAttribute[] a2) {
        var linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfAttrs();
                linkage = Linkage.keep(11,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static Path resolvePath(Object a1) {
        var linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfOne();
                linkage = Linkage.keep(12,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static BufferedWriter newWriter(Object a1, Object a2, OpenOption[] a3) {
        var linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = writerOf();
                linkage = Linkage.keep(13,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (BufferedWriter)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2, a3);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType writerOf() {
        return MethodType.methodType(BufferedWriter.class,
            Object.class, Object.class, OpenOption[].class);
    }

    private static Path asPath(Object a1) {
        var linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = pathOfOne();
                linkage = Linkage.keep(14,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Path)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static void write(Object a1, Object a2) {
        var linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = voidOfTwo();
                linkage = Linkage.keep(15,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType voidOfTwo() {
        return MethodType.methodType(void.class,
            Object.class, Object.class);
    }

    private static c toModel(Object a1) {
        var linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = cOfOne();
                linkage = Linkage.keep(20,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            return (c)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder append(Object a1, Object a2) {
        var linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(21,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType builderOfTwo() {
        return MethodType.methodType(StringBuilder.class,
            Object.class, Object.class);
    }

    private static String getTitle(Object a1, Object a2) {
        var linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(22,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendText(Object a1, Object a2) {
        var linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(23,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendValue(Object a1, Object a2) {
        var linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(24,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendArg(Object a1, Object a2) {
        var linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(25,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static String getFooter(Object a1, Object a2) {
        var linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(26,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static boolean sameAs(Object a1, Object a2) {
        var linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = booleanOfTwo();
                linkage = Linkage.keep(27,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType booleanOfTwo() {
        return MethodType.methodType(boolean.class,
            Object.class, Object.class);
    }

    private static Set keysOf(Object a1) {
        var linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = setOfOne();
                linkage = Linkage.keep(28,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Set)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType setOfOne() {
        return MethodType.methodType(Set.class,
            Object.class);
    }

    private static boolean equalsText(Object a1, Object a2) {
        var linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = booleanOfTwo();
                linkage = Linkage.keep(29,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static boolean startsWithText(Object a1, Object a2) {
        var linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = booleanOfTwo();
                linkage = Linkage.keep(30,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(30, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static boolean endsWithText(Object a1, Object a2) {
        var linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = booleanOfTwo();
                linkage = Linkage.keep(31,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(31, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendEntry(Object a1, Object a2) {
        var linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(32,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(32, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendSuffix(Object a1, Object a2) {
        var linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(33,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(33, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendItem(Object a1, Object a2) {
        var linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(34,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(34, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static StringBuilder appendPrefix(Object a1, Object a2) {
        var linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = builderOfTwo();
                linkage = Linkage.keep(35,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(35, null, error);
            }
        }
        try {
            return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static String getValue(Object a1, Object a2) {
        var linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfTwo();
                linkage = Linkage.keep(36,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(36, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static String toText(Object a1) {
        var linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                final MethodHandles.Lookup lookup = MethodHandles.lookup();
                final String method = "";
                final MethodType methodType = stringOfOne();
                linkage = Linkage.keep(37,
                    Linkage.site(bootstrapHandle(), lookup, method, methodType, ""),
                    null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(37, null, error);
            }
        }
        try {
            return (String)((CallSite)linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable throwable) {throw Linkage.pass(throwable);}
    }

    private static MethodType stringOfOne() {
        return MethodType.methodType(String.class,
            Object.class);
    }
}
