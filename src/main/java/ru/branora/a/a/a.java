package ru.branora.a.a;

import es.programador.transport.a_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.branora.a.b_2;
import ru.branora.a.f;

public class a extends f {
    private static final Logger log = LoggerFactory.getLogger(a.class);

    public static void a(String... args) throws IOException, ru.branora.a.d {
        String localPathString = a_2.b(args);
        String defaultLocalPath = stringOf(b$c.C(""));
        File fileDefaultLocalPath = fileOf(new File(defaultLocalPath));
        String defaultLocalDirPath = pathText(fileDefaultLocalPath);

        if (localPathString == null)
            localPathString = resolvePath(defaultLocalDirPath, new String[]{b$c.C("")}).toString();

        if (!exists(pathOf(localPathString, new String[0]).toFile()))
            localPathString = defaultLocalPath;

        Path localPath = normalPath(localPathString, new String[]{b$c.C("")});

        String defaultTzPass = a_2.a(localPath);

        StringBuilder bindAddressBuilder = new StringBuilder();
        appendFirst(appendSecond(appendOpening(bindAddressBuilder, b$c.C("")),
                joinPath(localPathString, new String[]{b$c.C(""), b$c.C("")}).toString()), b$c.C(""));
        appendThird(bindAddressBuilder, b$c.C(""));
        appendFourth(appendFifth(appendSixth(bindAddressBuilder, b$c.C("")), localPath), b$c.C(""));
        appendSeventh(appendEighth(appendNinth(bindAddressBuilder, b$c.C("")), localPathString), b$c.C(""));
        appendTenth(appendEleventh(bindAddressBuilder, b$c.C("")), localPathString);
        String defaultBindAddress = builderText(bindAddressBuilder);

        StringBuilder trustStoreBuilder = new StringBuilder();
        appendTwelfth(appendThirteenth(trustStoreBuilder,
                fileJoin(localPathString, new String[]{b$c.C(""), b$c.C("")}).toString()), b$c.C(""));
        appendFourteenth(trustStoreBuilder, b$c.C(""));
        String defaultTrustStorePath = builderToString(trustStoreBuilder);

        String defaultLogUrl = childPath(localPathString, new String[]{b$c.C("")}).toString();

        String backupPath = siblingPath(localPathString, new String[]{b$c.C("")}).toString();

        String log_level;
        if (!isRegularFile(configPath(log_level = backupPath(defaultLocalDirPath,
                new String[]{b$c.C(""), b$c.C(""), b$c.C(""), b$c.C("")}).toString(), new String[0]).toFile())) {
            log.warn(b$c.C(""), log_level);
            log_level = b$c.C("");
        }

        InputStream backupIs = openResource(a.class, b$c.C(""));
        Path backupFile;
        try (backupIs) {
            backupFile = ensurePath(backupPath, new String[]{b$c.C("")});
            prepareTarget(backupFile);
            copyFile(backupIs, backupFile, new CopyOption[0]);
        }

        b_2 unit = createUnit();
        ru.branora.a.c config = openContext(unit);
        setLoaderPath(config, b$c.C(""), backupFile.toString());
        setHomePath(config, b$c.C(""), b$c.C(""));
        setCachePath(config, b$c.C(""), b$c.C(""));
        setLogLevel(config, b$c.C(""), log_level);
        setKeyStore(config, b$c.C(""), defaultTzPass);
        setTrustStore(config, b$c.C(""), defaultTrustStorePath);
        setBindAddress(config, b$c.C(""), defaultBindAddress);
        setHost(config, b$c.C(""), b$c.C(""));
        setPort(config, b$c.C(""), b$c.C(""));
        setUser(config, b$c.C(""), b$c.C(""));
        setPassword(config, b$c.C(""), b$c.C(""));
        setDatabase(config, b$c.C(""), b$c.C(""));
        setCharset(config, b$c.C(""), b$c.C(""));
        setDriver(config, b$c.C(""), b$c.C(""));
        setDialect(config, b$c.C(""), b$c.C(""));
        setPoolSize(config, b$c.C(""), defaultLogUrl);
        setTimeout(config, b$c.C(""), b$c.C(""));
        setUrl(config, b$c.C(""), urlPath(defaultLogUrl, new String[]{b$c.C("")}).toString());
        setName(config, b$c.C(""), namePath(defaultLogUrl, new String[]{b$c.C("")}).toString());
        setBackup(config, b$c.C(""), b$c.C(""));
        setOutput(config, b$c.C(""), backupPath);
        setMode(config, ru.branora.a.c.a, ru.branora.a.c.b);
        startSession(unit);
        closeSession(unit);
    }

    // Bootstrap for the dynamic call sites: the call-site name is the key that decrypts
    // the call kind, owner class, method name and descriptor of the real target.
    private static Object qi(Object lookup, Object call, Object type, Object encrypted) {
        try {
            int left = 0;
            int leftMix = 0;
            int right = 0;
            int rightMix = 0;
            int[] key = new int[4];

            char[] name;
            try {
                name = (char[]) call;
            } catch (Exception notChars) {
                name = ((String) call).toCharArray();
            }
            key[0] = name[1] << 16 | name[0];
            key[1] = name[3] << 16 | name[2];
            key[2] = name[5] << 16 | name[4];
            key[3] = name[7] << 16 | name[6];

            char[] data;
            try {
                data = (char[]) encrypted;
            } catch (Exception notChars) {
                data = ((String) encrypted).toCharArray();
            }

            int length = data.length;
            for (int i = 0; i < length; i++) {
                if (i % 8 == 0) {
                    for (int round = 0; round <= 47; round++) {
                        leftMix += left + (left << 6 ^ left >> 8) + (key[round % 4] + round);
                        left += leftMix + (leftMix << 6 ^ leftMix >> 8) + (key[round % 4] + round);
                        rightMix += right + (right << 6 ^ right >> 8) + (key[round % 4] + round);
                        right += rightMix + (rightMix << 6 ^ rightMix >> 8) + (key[round % 4] + round);
                    }
                }
                switch (i % 8) {
                    case 0:
                        data[i] = (char) (left >> 16 ^ data[i]);
                        break;
                    case 1:
                        data[i] = (char) (leftMix ^ data[i]);
                        break;
                    case 2:
                        data[i] = (char) (right >> 16 ^ data[i]);
                        break;
                    case 3:
                        data[i] = (char) (rightMix ^ data[i]);
                        break;
                    case 4:
                        data[i] = (char) (left >> 16 ^ data[i]);
                        break;
                    case 5:
                        data[i] = (char) (leftMix ^ data[i]);
                        break;
                    case 6:
                        data[i] = (char) (right >> 16 ^ data[i]);
                        break;
                    case 7:
                        data[i] = (char) (rightMix ^ data[i]);
                        break;
                    default:
                        break;
                }
            }

            // layout: kind, owner length, owner, name length, name, descriptor
            Class<?> owner = Class.forName(new String(data, 2, data[1]));
            int nameStart = data[1] + 3;
            int nameLength = data[data[1] + 2];
            int descriptorStart = data[1] + nameLength + 3;
            MethodHandle target;
            switch (data[0]) {
                case '\u00b8': // invokestatic
                    target = ((MethodHandles.Lookup) lookup).findStatic(owner, new String(data, nameStart, nameLength),
                            MethodType.fromMethodDescriptorString(new String(data, descriptorStart,
                                    data.length - descriptorStart), a.class.getClassLoader()));
                    break;
                default:
                    target = ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(data, nameStart, nameLength),
                            MethodType.fromMethodDescriptorString(new String(data, descriptorStart,
                                    data.length - descriptorStart), a.class.getClassLoader()));
                    break;
            }
            return new ConstantCallSite(target.asType((MethodType) type));
        } catch (Exception e) {
            throw new BootstrapMethodError();
        }
    }

    // Lazily linked call sites, one cell per site, holding either the linked value or the linkage failure.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(64);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        static Linkage keep(int scan, Object made, LinkageError fault) {
            cells.compareAndSet(scan, null, new Linkage(made, fault));
            return cells.get(scan);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle mh, Object... args) {
            try {
                Object made = mh.invokeWithArguments(args);
                if (made instanceof CallSite) {
                    if (((CallSite) made).getTarget().type().equals(args[2])) {
                        return made;
                    } else {
                        throw new WrongMethodTypeException();
                    }
                }
                throw new ClassCastException();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle mh, Object... args) {
            try {
                if (mh.type().parameterCount() < 2
                        || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(mh.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError) return (LinkageError) roe.getCause();
            LinkageError re = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException)
                re = new IllegalAccessError(roe.getMessage());
            if (roe instanceof NoSuchMethodException)
                re = new NoSuchMethodError(roe.getMessage());
            if (roe instanceof NoSuchFieldException)
                re = new NoSuchFieldError(roe.getMessage());
            re.initCause(roe.getCause() != null ? roe.getCause() : roe);
            return re;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }

    private static String stringOf(Object arg) {
        Linkage bound = Linkage.cells.get(0);
        if (bound == null) {
            try {
                bound = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(0, null, e);
            }
        }
        try {
            return (String) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage bound = Linkage.cells.get(1);
        if (bound == null) {
            try {
                bound = Linkage.keep(1, MethodHandles.lookup().findStatic(a.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException roe) {
                bound = Linkage.keep(1, null, Linkage.failure(roe));
            } catch (LinkageError e) {
                bound = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) bound.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType objectToStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{Object.class});
    }

    private static String pathText(Object arg) {
        Linkage bound = Linkage.cells.get(2);
        if (bound == null) {
            try {
                bound = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static File fileOf(Object arg) {
        Linkage bound = Linkage.cells.get(3);
        if (bound == null) {
            try {
                bound = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFileType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(3, null, e);
            }
        }
        try {
            return (File) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectToFileType() {
        return MethodType.methodType(File.class, new Class<?>[]{Object.class});
    }

    private static Path resolvePath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(4);
        if (bound == null) {
            try {
                bound = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(4, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectStringsToPathType() {
        return MethodType.methodType(Path.class, new Class<?>[]{Object.class, String[].class});
    }

    private static boolean exists(Object arg) {
        Linkage bound = Linkage.cells.get(5);
        if (bound == null) {
            try {
                bound = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(5, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectToBooleanType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class});
    }

    private static Path pathOf(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(6);
        if (bound == null) {
            try {
                bound = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(6, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path normalPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(7);
        if (bound == null) {
            try {
                bound = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(7, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendFirst(Object a, Object b) {
        Linkage bound = Linkage.cells.get(8);
        if (bound == null) {
            try {
                bound = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(8, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectsToBuilderType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, Object.class});
    }

    private static StringBuilder appendSecond(Object a, Object b) {
        Linkage bound = Linkage.cells.get(9);
        if (bound == null) {
            try {
                bound = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(9, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendOpening(Object a, Object b) {
        Linkage bound = Linkage.cells.get(10);
        if (bound == null) {
            try {
                bound = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(10, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path joinPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(11);
        if (bound == null) {
            try {
                bound = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(11, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendThird(Object a, Object b) {
        Linkage bound = Linkage.cells.get(12);
        if (bound == null) {
            try {
                bound = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(12, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendFourth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(13);
        if (bound == null) {
            try {
                bound = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(13, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendFifth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(14);
        if (bound == null) {
            try {
                bound = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(14, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendSixth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(15);
        if (bound == null) {
            try {
                bound = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(15, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendSeventh(Object a, Object b) {
        Linkage bound = Linkage.cells.get(16);
        if (bound == null) {
            try {
                bound = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(16, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendEighth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(17);
        if (bound == null) {
            try {
                bound = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(17, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendNinth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(18);
        if (bound == null) {
            try {
                bound = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(18, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendTenth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(19);
        if (bound == null) {
            try {
                bound = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(19, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendEleventh(Object a, Object b) {
        Linkage bound = Linkage.cells.get(20);
        if (bound == null) {
            try {
                bound = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(20, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static String builderText(Object arg) {
        Linkage bound = Linkage.cells.get(21);
        if (bound == null) {
            try {
                bound = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(21, null, e);
            }
        }
        try {
            return (String) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendTwelfth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(22);
        if (bound == null) {
            try {
                bound = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(22, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendThirteenth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(23);
        if (bound == null) {
            try {
                bound = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(23, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path fileJoin(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(24);
        if (bound == null) {
            try {
                bound = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(24, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static StringBuilder appendFourteenth(Object a, Object b) {
        Linkage bound = Linkage.cells.get(25);
        if (bound == null) {
            try {
                bound = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToBuilderType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(25, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static String builderToString(Object arg) {
        Linkage bound = Linkage.cells.get(26);
        if (bound == null) {
            try {
                bound = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(26, null, e);
            }
        }
        try {
            return (String) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path childPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(27);
        if (bound == null) {
            try {
                bound = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(27, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path siblingPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(28);
        if (bound == null) {
            try {
                bound = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(28, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static boolean isRegularFile(Object arg) {
        Linkage bound = Linkage.cells.get(29);
        if (bound == null) {
            try {
                bound = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(29, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path configPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(30);
        if (bound == null) {
            try {
                bound = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(30, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path backupPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(31);
        if (bound == null) {
            try {
                bound = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(31, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static InputStream openResource(Object a, Object b) {
        Linkage bound = Linkage.cells.get(32);
        if (bound == null) {
            try {
                bound = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToStreamType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(32, null, e);
            }
        }
        try {
            return (InputStream) ((CallSite) bound.get()).getTarget().invokeExact(a, b);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectsToStreamType() {
        return MethodType.methodType(InputStream.class, new Class<?>[]{Object.class, Object.class});
    }

    private static boolean prepareTarget(Object arg) {
        Linkage bound = Linkage.cells.get(33);
        if (bound == null) {
            try {
                bound = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(33, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path ensurePath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(34);
        if (bound == null) {
            try {
                bound = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(34, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static long copyFile(Object a, Object b, CopyOption[] opts) {
        Linkage bound = Linkage.cells.get(35);
        if (bound == null) {
            try {
                bound = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(35, null, e);
            }
        }
        try {
            return (long) ((CallSite) bound.get()).getTarget().invokeExact(a, b, opts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType copyType() {
        return MethodType.methodType(long.class, new Class<?>[]{Object.class, Object.class, CopyOption[].class});
    }

    private static void setLoaderPath(Object config, Object key, Object path) {
        Linkage bound = Linkage.cells.get(36);
        if (bound == null) {
            try {
                bound = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(36, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, path);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectsToVoidType() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, Object.class, Object.class});
    }

    private static ru.branora.a.c openContext(Object arg) {
        Linkage bound = Linkage.cells.get(37);
        if (bound == null) {
            try {
                bound = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToConfigType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(37, null, e);
            }
        }
        try {
            return (ru.branora.a.c) ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectToConfigType() {
        return MethodType.methodType(ru.branora.a.c.class, new Class<?>[]{Object.class});
    }

    private static b_2 createUnit() {
        Linkage bound = Linkage.cells.get(38);
        if (bound == null) {
            try {
                bound = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", unitType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(38, null, e);
            }
        }
        try {
            return (b_2) ((CallSite) bound.get()).getTarget().invokeExact();
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType unitType() {
        return MethodType.methodType(b_2.class, new Class<?>[]{});
    }

    private static void setHomePath(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(39);
        if (bound == null) {
            try {
                bound = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(39, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setCachePath(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(40);
        if (bound == null) {
            try {
                bound = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(40, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setLogLevel(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(41);
        if (bound == null) {
            try {
                bound = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(41, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setKeyStore(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(42);
        if (bound == null) {
            try {
                bound = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(42, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setTrustStore(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(43);
        if (bound == null) {
            try {
                bound = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(43, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setBindAddress(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(44);
        if (bound == null) {
            try {
                bound = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(44, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setHost(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(45);
        if (bound == null) {
            try {
                bound = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(45, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setPort(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(46);
        if (bound == null) {
            try {
                bound = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(46, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setUser(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(47);
        if (bound == null) {
            try {
                bound = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(47, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setPassword(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(48);
        if (bound == null) {
            try {
                bound = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(48, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setDatabase(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(49);
        if (bound == null) {
            try {
                bound = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(49, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setCharset(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(50);
        if (bound == null) {
            try {
                bound = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(50, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setDriver(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(51);
        if (bound == null) {
            try {
                bound = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(51, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setDialect(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(52);
        if (bound == null) {
            try {
                bound = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(52, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setPoolSize(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(53);
        if (bound == null) {
            try {
                bound = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(53, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setTimeout(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(54);
        if (bound == null) {
            try {
                bound = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(54, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setUrl(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(55);
        if (bound == null) {
            try {
                bound = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(55, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path urlPath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(56);
        if (bound == null) {
            try {
                bound = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(56, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setName(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(57);
        if (bound == null) {
            try {
                bound = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(57, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static Path namePath(Object arg, String[] parts) {
        Linkage bound = Linkage.cells.get(58);
        if (bound == null) {
            try {
                bound = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToPathType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(58, null, e);
            }
        }
        try {
            return (Path) ((CallSite) bound.get()).getTarget().invokeExact(arg, parts);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setBackup(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(59);
        if (bound == null) {
            try {
                bound = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(59, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setOutput(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(60);
        if (bound == null) {
            try {
                bound = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(60, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void setMode(Object config, Object key, Object value) {
        Linkage bound = Linkage.cells.get(61);
        if (bound == null) {
            try {
                bound = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(61, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(config, key, value);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static void startSession(Object arg) {
        Linkage bound = Linkage.cells.get(62);
        if (bound == null) {
            try {
                bound = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(62, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }

    private static MethodType objectToVoidType() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class});
    }

    private static void closeSession(Object arg) {
        Linkage bound = Linkage.cells.get(63);
        if (bound == null) {
            try {
                bound = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), ""), null);
            } catch (LinkageError e) {
                bound = Linkage.keep(63, null, e);
            }
        }
        try {
            ((CallSite) bound.get()).getTarget().invokeExact(arg);
        } catch (Throwable caught) {
            throw Linkage.pass(caught);
        }
    }
}
