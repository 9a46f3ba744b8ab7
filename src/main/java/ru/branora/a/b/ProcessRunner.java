/*
 * Runs an external command given as an argument list, waits up to a timeout in seconds and returns
 * its exit code. run builds a ProcessBuilder and gets a Process from it. It starts daemon reader
 * threads on the child's two streams, then waits. On success it logs the command, exit code and
 * output, and logs the error stream only for a nonzero exit. On timeout or interruption it kills
 * the child and throws IOException. Each Process call and boxing step goes through a helper that
 * links a method handle on first use and caches it, or its linkage error, in a slot of
 * Linkage.cells.
 */
package ru.branora.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessRunner {
    private static final Logger logger = LoggerFactory.getLogger(ProcessRunner.class);

    public static int run(List<String> cmd, int timeout) throws IOException {
        ProcessBuilder pb = new ProcessBuilder(cmd);
        Process p = createProcess(pb);
        // Both streams are drained before waiting, so a child that writes more than the pipe
        // buffer cannot block and turn into a false timeout.
        FutureTask<byte[]> out = drain(getInputStream(p)), err = drain(getErrorStream(p));
        int exitValue = -1;
        try {
            // TimeUnit.SECONDS makes timeout a count of seconds; a false result means the child is
            // still running when the wait ends.
            if(waitFor(p, timeout, TimeUnit.SECONDS)) {
                exitValue = exitValue(p);
                logger.debug(j.C(""),
                        StringUtils.join(cmd, j.C("")),
                        boxedExitCode(exitValue));
                // out.get() blocks until the reader thread reaches end of stream; a failure on
                // that thread surfaces here as ExecutionException.
                logger.info(j.C(""),
                        IOUtils.toString(out.get(), j.C("")));
                // The error stream is consumed by its thread in every case, but its text is only
                // read and logged when the exit code is nonzero.
                if(exitValue != 0) {
                    logger.error(j.C(""),
                            IOUtils.toString(err.get(), j.C("")));
                }
            } else {
                logger.error(j.C(""),
                        StringUtils.join(cmd, j.C("")), boxedTimeout(timeout));
                // The child is killed before throwing so it does not outlive the call; the reader
                // threads are daemons and will not hold the JVM open.
                p.destroyForcibly();
                // This IOException is not matched by either catch below, so it reaches the caller
                // unchanged.
                throw new IOException(j.C(""));
            }
        } catch (InterruptedException ex) {
            logger.error(j.C(""), ex);
            p.destroyForcibly();
            // Restores the interrupt flag, which the interrupted wait has cleared, so code further
            // up the stack can still see it.
            Thread.currentThread().interrupt();
            // initCause returns Throwable, hence the cast back to IOException so the method's
            // throws clause still covers it.
            throw (IOException) new InterruptedIOException().initCause(ex);
        } catch (ExecutionException ex) {
            // The cause is whatever IOUtils.toByteArray threw on the reader thread.
            throw new IOException(ex.getCause());
        }
        // Only reached after a finished wait, so exitValue holds the child's code here and never
        // the -1 placeholder.
        return exitValue;
    }

    // Reads a child's stream on its own thread, so that a full pipe cannot stall the child.
    private static FutureTask<byte[]> drain(InputStream in) {
        FutureTask<byte[]> task = new FutureTask<>(() -> IOUtils.toByteArray(in));
        Thread reader = new Thread(task);
        reader.setDaemon(true);
        reader.start();
        return task;
    }

    public static int run(List<String> cmd) throws IOException {
        // Uses a default timeout of 30 seconds.
        return run(cmd, 30);
    }

    // Call site bootstrap: decrypts owner class, member name and descriptor in place
    // with a key taken from the call site name, then links a constant call site.
    private static Object it(Object lookup, Object key, Object type, Object data) {
        try {
            // The key must have at least eight chars; each pair forms one 32-bit word, low char
            // first, so k[0] = seed[1] << 16 | seed[0].
            char[] seed = key instanceof char[] ? (char[]) key : ((String) key).toCharArray();
            int[] k = new int[4];
            for (int i = 0; i < 4; i++) {
                k[i] = seed[i * 2 + 1] << 16 | seed[i * 2];
            }
            // These counters persist across blocks, so the keystream for each block of eight chars
            // depends on every block before it.
            int i = 0;
            int j = 0;
            int m = 0;
            int c = 0;
            int n = 0;
            char[] t = data instanceof char[] ? (char[]) data : ((String) data).toCharArray();
            for (int r = 0; r < t.length; r++) {
                // At the start of every block of eight chars, 48 mixing rounds stir the four state
                // words with the key words in turn, k[i % 4] plus the round index.
                if(r % 8 == 0) {
                    for (i = 0; i <= 47; i++) {
                        j += c + ((c << 6 ^ c >> 8) + (k[i % 4] + i));
                        c += j + ((j << 6 ^ j >> 8) + (k[i % 4] + i));
                        m += n + ((n << 6 ^ n >> 8) + (k[i % 4] + i));
                        n += m + ((m << 6 ^ m >> 8) + (k[i % 4] + i));
                    }
                }
                // Slots 0 and 4 XOR with the high half of c, 1 and 5 with the low half of j, 2 and
                // 6 with the high half of n, 3 and 7 with the low half of m; the char cast drops
                // the other bits.
                switch (r % 8) {
                    case 0:
                        t[r] = (char) (t[r] ^ c >> 16);
                        break;
                    case 1:
                        t[r] = (char) (t[r] ^ j);
                        break;
                    case 2:
                        t[r] = (char) (t[r] ^ n >> 16);
                        break;
                    case 3:
                        t[r] = (char) (t[r] ^ m);
                        break;
                    case 4:
                        t[r] = (char) (t[r] ^ c >> 16);
                        break;
                    case 5:
                        t[r] = (char) (t[r] ^ j);
                        break;
                    case 6:
                        t[r] = (char) (t[r] ^ n >> 16);
                        break;
                    case 7:
                        t[r] = (char) (t[r] ^ m);
                        break;
                }
            }
            MethodHandle mh;
            // The decoded array is length-prefixed: t[0] is a kind tag and t[1] the owner name
            // length. For example, with t[1] = 3 the owner is t[2..4], t[5] holds the member name
            // length L, the name starts at 6 and the descriptor runs from 6 + L to the end.
            Class<?> owner = Class.forName(new String(t, 2, t[1]));
            // Tag 184 selects a static method; any other tag a virtual one, whose handle takes the
            // receiver as its first parameter.
            switch (t[0]) {
                case 184:
                    mh = ((MethodHandles.Lookup) lookup).findStatic(owner,
                            new String(t, 3 + t[1], t[2 + t[1]]),
                            MethodType.fromMethodDescriptorString(
                                    new String(t, 3 + t[1] + t[2 + t[1]],
                                            t.length - (3 + t[1] + t[2 + t[1]])), ProcessRunner.class.getClassLoader()));
                    break;
                default:
                    mh = ((MethodHandles.Lookup) lookup).findVirtual(owner,
                            new String(t, 3 + t[1], t[2 + t[1]]),
                            MethodType.fromMethodDescriptorString(
                                    new String(t, 3 + t[1] + t[2 + t[1]],
                                            t.length - (3 + t[1] + t[2 + t[1]])), ProcessRunner.class.getClassLoader()));
                    break;
            }
            // asType adapts the found handle to the requested call site type, such as widening a
            // receiver parameter to Object so the helpers can pass Object.
            return new ConstantCallSite(mh.asType((MethodType) type));
        } catch (Exception ex) {
            // Any failure, including a short key or a malformed array, becomes a
            // BootstrapMethodError without a cause.
            throw new BootstrapMethodError();
        }
    }

    private static Process createProcess(Object o) {
        // The call site is built only when slot 0 is empty; a LinkageError raised while building
        // is cached, so later calls rethrow it instead of relinking.
        Linkage linkage = Linkage.cells.get(0);
        if(linkage == null) {
            try {
                // Arguments follow the bootstrap's order: lookup, name, requested type, encoded
                // data; Linkage.site checks the linked target against the requested type.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        createProcessType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the static types to match createProcessType exactly, an Object
            // argument and a Process result, hence the casts.
            return (Process) ((CallSite) linkage.get()).getTarget().invokeExact(o);
        } catch (Throwable t) {
            // Any Throwable from the target is rethrown as is, checked ones included.
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if(linkage == null) {
            try {
                // Finds a static method of this class taking four Objects and returning Object; a
                // reflective failure is turned into a LinkageError so it is cached like the
                // others.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(ProcessRunner.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class,
                Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType createProcessType() {
        return MethodType.methodType(Process.class, Object.class);
    }

    /**
     * InterruptedException is declared so run can catch it, since pass lets the target's checked
     * exceptions through unwrapped.
     */
    private static boolean waitFor(Object obj, long timeout, Object tu) throws InterruptedException {
        Linkage linkage = Linkage.cells.get(2);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        waitForType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            // The long timeout matches waitForType; run passes an int, which widens before this
            // exact invoke.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(obj, timeout, tu);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType waitForType() {
        return MethodType.methodType(boolean.class, Object.class, long.class, Object.class);
    }

    private static Integer boxedTimeout(int timeout) {
        // Slots 3 and 5 share boxIntType but keep separate cells, so each links its own call site.
        Linkage linkage = Linkage.cells.get(3);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        boxIntType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(timeout);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType boxIntType() {
        return MethodType.methodType(Integer.class, int.class);
    }

    private static int exitValue(Object obj) {
        Linkage linkage = Linkage.cells.get(4);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        exitValueType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType exitValueType() {
        return MethodType.methodType(int.class, Object.class);
    }

    private static Integer boxedExitCode(int exitValue) {
        Linkage linkage = Linkage.cells.get(5);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        boxIntType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(exitValue);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static InputStream getInputStream(Object obj) {
        Linkage linkage = Linkage.cells.get(6);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        streamType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType streamType() {
        return MethodType.methodType(InputStream.class, Object.class);
    }

    private static InputStream getErrorStream(Object obj) {
        Linkage linkage = Linkage.cells.get(7);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        streamType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call site cells; a linkage failure is cached and rethrown on each use.
    private static final class Linkage {

        /**
         * One cell per helper: 0 process creation, 1 bootstrap handle, 2 wait, 3 and 5 boxing, 4
         * exit value, 6 and 7 the two streams.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        /**
         * A cell holds either the linked value or the LinkageError raised while linking it.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet lets the first thread to finish linking win; a thread that loses the
            // race drops its own result and returns the stored one, so all callers share one call
            // site.
            cells.compareAndSet(index, null, new Linkage(value, error));

            return cells.get(index);
        }

        Object get() {
            if(error != null) {
                // The same cached error instance is thrown on each use, so linking is never
                // retried.
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrapMethod, Object... args) {
            try {
                Object callSite = bootstrapMethod.invokeWithArguments(args);
                if(!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType; a target of any other type would make the
                // helper's invokeExact fail later, so it is rejected here.
                if(!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrapMethod, Object... args) {
            try {
                if(bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrapMethod.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to the matching Error and anything
         * else to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if(e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }
                if(e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }
                if(e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }
                // Keeps the reflective exception, or its own cause when it has one, reachable from
                // the returned error.
                error.initCause(e.getCause() != null ? e.getCause() : e);
                return error;
            }
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable is thrown without the compiler
         * requiring it to be declared; the RuntimeException return type is never produced and only
         * lets callers write throw pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

}
