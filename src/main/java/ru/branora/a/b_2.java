/*
 * Runs external commands built from a store object and throws a d exception carrying the exit code
 * when a command returns nonzero. Each check method hands verify a type string; verify assembles
 * the command list from the store, runs it and turns a failed exit into an exception with a
 * composed message. Every helper verify calls works the same way: on first use it links a call
 * site through the bootstrap method vA, caches it in a shared Linkage slot, and from then on
 * invokes the cached target with exact types. The eighteen slots are static and shared by all
 * instances, and a link that fails is cached as well, so every later call through that slot
 * rethrows the same error.
 */
package ru.branora.a;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.LoggerFactory;

public class b_2 {

    /**
     * Created once in the constructor and read by verify on every check; getStore hands out this
     * same reference, not a copy.
     */
    private c store;

    static {

        LoggerFactory.getLogger(b_2.class);
    }

    b_2() {

        this.store = new c();
    }

    public final c getStore() {

        return store;
    }

    /**
     * Any IOException or d raised while running the command propagates unchanged to the caller.
     */
    final void checkFirst() throws IOException, d {

        this.verify(d$e.d(""));
    }

    /**
     * Differs from the other checks only in taking its type string from g$i.N instead of d$e.d.
     */
    final void checkSecond() throws IOException, d {

        this.verify(g$i.N(""));
    }

    final void checkThird() throws IOException, d {

        this.verify(d$e.d(""));
    }

    final void checkFourth() throws IOException, d {

        this.verify(d$e.d(""));
    }

    /**
     * Builds the argument list in a fixed order and runs it; the first element comes from
     * getProgram and the second from the type, and any further elements are key/value pairs.
     */
    private void verify(final String type) throws IOException, d {

        List<String> command = new ArrayList<>();
        command.add(getProgram(this.store, d$e.d("")));

        // One argument, not two: the type is appended to an empty builder first, then the option
        // value read from the store, and the builder is converted to a single String.
        command.add(toText(appendValue(appendType(new StringBuilder(), type), getOption(this.store, d$e.d("")))));

        // Key/value pairs are added only for the one type that sameAs matches; for every other
        // type the command has exactly two elements.
        if(sameAs(type, d$e.d(""))) {

            // The set is iterated raw and each key is cast to String, so a non-String key in
            // store.c would fail with ClassCastException.
            Iterator iterator = keysOf(store.c).iterator();
            while(iterator.hasNext()) {
                String key = (String) iterator.next();
                // A key is dropped if it equals, starts with or ends with the respective test
                // string; surviving keys are added immediately followed by their value, so names
                // and values stay adjacent in the list.
                if(!equalsText(key, d$e.d("")) && !startsWithText(key, d$e.d("")) && !endsWithText(key, d$e.d(""))) {
                    command.add(key);
                    command.add(getValue(store, key));
                }
            }
        }

        int exitCode = runCommand(command);
        // Only zero counts as success; any positive or negative exit code throws.
        if(exitCode != 0) {
            // The message is assembled as prefix, type, middle text, exit code and ending, and the
            // exit code is also passed separately to the exception.
            throw new d(messageText(appendEnding(appendExitCode(appendMiddle(appendFailedType(new StringBuilder(d$e.d("")), type), d$e.d("")), exitCode), d$e.d(""))), exitCode);
        }

    }

	// Call site bootstrap: the seed in name decrypts payload into kind, owner class, method name and descriptor
	private static Object vA(Object lookup, Object name, Object type, Object payload) {

		char[] data;
		char[] seed;
		int state = 0;
		int h0 = 0;
		int h1 = 0;
		int h2 = 0;
		int h3 = 0;
		int round = 0;
		int i = 0;
		int[] key = new int[4];
		// state is set to 1 at the top of the try, so the loop body runs only once: any exception
		// reaches continue, the loop condition fails, and a BootstrapMethodError without a cause
		// is thrown.
		while(state == 0) {
			try {
				state = 1;
				try {
					// Accepts either a char array or a String; a failed cast falls back to
					// toCharArray. Fewer than eight characters makes the key reads below throw,
					// ending in BootstrapMethodError.
					seed = (char[]) name;
				} catch (Exception notChars) {
					seed = ((String)name).toCharArray();
				}
				// Each key word packs two characters, the higher-indexed one in the upper 16 bits;
				// for example chars 0x0061 and 0x0062 at indexes 0 and 1 give key[0] = 0x00620061.
				key[0] = seed[1] << 16 | seed[0];
				key[1] = seed[3] << 16 | seed[2];
				key[2] = seed[5] << 16 | seed[4];
				key[3] = seed[7] << 16 | seed[6];
				try {
					// When payload is a char array it is decoded in place, overwriting the
					// caller's array; a String payload is copied by toCharArray first.
					data = (char[]) payload;
				} catch (Exception notChars) {
					data = ((String)payload).toCharArray();
				}
				for(i = 0; i < data.length; i++) {
					// Before every block of eight characters the four state words get 48 more
					// mixing rounds, cycling through the key words and adding the round number;
					// the state carries over, so the second block starts where the first left off.
					if(i % 8 == 0) {
						for(round = 0; round <= 47; round++) {
							h1 += (h0) + ((h0 << 6) ^ (h0 >> 8)) + (key[round % 4] + round);
							h0 += (h1) + ((h1 << 6) ^ (h1 >> 8)) + (key[round % 4] + round);
							h3 += (h2) + ((h2 << 6) ^ (h2 >> 8)) + (key[round % 4] + round);
							h2 += (h3) + ((h3 << 6) ^ (h3 >> 8)) + (key[round % 4] + round);
						}
					}
					// Even positions take the upper 16 bits of h0 or h2 and odd positions the low
					// 16 bits of h1 or h3 via the char cast; positions 4 to 7 reuse the same state
					// as 0 to 3. For example i = 9 gives i % 8 = 1 and uses h1 after the second
					// mix.
					switch(i % 8) {
					case 0:
						data[i] = (char)((data[i])^((h0>>16)));break;
					case 1:
						data[i] = (char)((data[i])^((h1)));break;
					case 2:
						data[i] = (char)((data[i])^((h2>>16)));break;
					case 3:
						data[i] = (char)((data[i])^((h3)));break;
					case 4:
						data[i] = (char)((data[i])^((h0>>16)));break;
					case 5:
						data[i] = (char)((data[i])^((h1)));break;
					case 6:
						data[i] = (char)((data[i])^((h2>>16)));break;
					case 7:
						data[i] = (char)((data[i])^((h3)));break;
					}
				}
				// The decoded layout is: tag at 0, owner length L at 1, owner name from 2,
				// method-name length M at L+2, name from L+3, and the descriptor filling the rest
				// from L+M+3. With L = 5 and M = 3, the owner occupies 2 to 6, M sits at 7, the
				// name at 8 to 10 and the descriptor starts at 11.
				Class<?> owner = Class.forName(new String(data,2,data[1]));
				MethodHandle mh; 
				switch(data[0]) {
				// Tag 0xB8 selects a static lookup; every other tag resolves a virtual method on
				// the owner class.
				case (char)0xB8:
					// The descriptor string is parsed against this class's loader, so the
					// parameter and return types it names must be visible there.
					mh = ((MethodHandles.Lookup)lookup).findStatic(owner,new String(data,data[1]+3,data[data[1]+2])
							,java.lang.invoke.MethodType.fromMethodDescriptorString(new String(data,data[1]+data[data[1]+2]+3,data.length-(data[1]+data[data[1]+2]+3)),b_2.class.getClassLoader()));
					break;
				default:
					mh = ((MethodHandles.Lookup)lookup).findVirtual(owner,new String(data,data[1]+3,data[data[1]+2])
						,java.lang.invoke.MethodType.fromMethodDescriptorString(new String(data,data[1]+data[data[1]+2]+3,data.length-(data[1]+data[data[1]+2]+3)),b_2.class.getClassLoader()));
				}
				// Adapts the found handle to the call site type; an unconvertible type throws,
				// which ends in BootstrapMethodError via the loop above.
				mh = mh.asType((MethodType)type);
				return new ConstantCallSite(mh);
			} catch (Exception ex) {
				continue;
			}
		}
		throw new BootstrapMethodError();
	}

    /**
     * Slot 0. The first call links a site whose type is stringPairType and caches it; a
     * LinkageError during linking is cached instead and rethrown on this and every later call.
     * invokeExact needs the static argument types and the String cast to match stringPairType
     * exactly.
     */
    private static String getProgram(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            // Whatever the target throws, checked or not, is rethrown as is without wrapping.
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 1 holds the handle to the bootstrap method itself, which every other slot needs before
     * it can link. Reflective failures are turned into the matching LinkageError, so a failure
     * here also surfaces as a cached LinkageError in each helper slot that tries to link.
     */
    private static MethodHandle lookupHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(b_2.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        // Must match vA's signature of four Object parameters and an Object result, or findStatic
        // in lookupHandle fails.
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType stringPairType() {
        // This type is both the type the bootstrap adapts to and the type Linkage.site checks, so
        // a change here must match the casts and argument types at the invokeExact calls that use
        // it.
        return MethodType.methodType(String.class, new Class<?>[]{Object.class, Object.class});
    }

    /**
     * Slot 2, linked and cached the same way as getProgram but with a one-argument String type.
     */
    private static String toText(Object a1) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, new Class<?>[]{Object.class});
    }

    /**
     * Slot 3; appendType and appendMiddle use the same builder-returning type but keep separate
     * slots.
     */
    private static StringBuilder appendValue(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType builderPairType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, Object.class});
    }

    private static StringBuilder appendType(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String getOption(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 6; the primitive boolean return must match booleanPairType exactly for invokeExact to
     * accept the cast.
     */
    private static boolean sameAs(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", booleanPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType booleanPairType() {
        // Boolean.TYPE is the primitive boolean, not the wrapper class.
        return MethodType.methodType(Boolean.TYPE, new Class<?>[]{Object.class, Object.class});
    }

    /**
     * Slot 7; the raw Set result is what verify iterates.
     */
    private static Set keysOf(Object a1) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", setType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (Set) ((CallSite) linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType setType() {
        return MethodType.methodType(Set.class, new Class<?>[]{Object.class});
    }

    private static boolean equalsText(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", booleanPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean startsWithText(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", booleanPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean endsWithText(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", booleanPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String getValue(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 12 returns the exit code that verify compares with zero.
     */
    private static int runCommand(Object a1) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", intType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType intType() {
        // Integer.TYPE makes the return a primitive int, matching the (int) cast at the call.
        return MethodType.methodType(Integer.TYPE, new Class<?>[]{Object.class});
    }

    private static String messageText(Object a1) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(a1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendEnding(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 15 takes the exit code as a primitive int, so no boxing happens before the target runs.
     */
    private static StringBuilder appendExitCode(Object a1, int a2) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderIntType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType builderIntType() {
        // The second parameter is the primitive int, matching appendExitCode's signature.
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, Integer.TYPE});
    }

    private static StringBuilder appendMiddle(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(16, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendFailedType(Object a1, Object a2) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(17, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Caches each linked call site (or its linkage failure) once per slot
    private static final class Linkage {
        /**
         * Slots 0 to 17 are each claimed by exactly one helper method; adding a helper needs a new
         * index and a larger array, or get and compareAndSet throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
        /**
         * A CallSite or a MethodHandle depending on the slot; every keep call in this class passes
         * either a value or an error, never both.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first stored entry survives: if two threads link the same slot at once, the
         * loser's entry is discarded and both return the one in the array.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage created = new Linkage(value, error);
            cells.compareAndSet(index, null, created);
            return cells.get(index);
        }

        /**
         * Rethrows the same cached error instance on every call, so a failed link is never
         * retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Argument 2 is the call site type; the result must be a CallSite whose target has exactly
         * that type. Errors pass through unchanged, and anything else the bootstrap throws is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned directly. Otherwise the exception type picks the error,
         * with IncompatibleClassChangeError as the default, and the cause is set to the original
         * cause, or to the exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException
            // return type exists only so callers can write throw Linkage.pass(t) and satisfy the
            // compiler.
            throw (T) throwable;
        }
    }

}
