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

    final void checkFirst() throws IOException, d {

        this.verify(d$e.d(""));
    }

    final void checkSecond() throws IOException, d {

        this.verify(g$i.N(""));
    }

    final void checkThird() throws IOException, d {

        this.verify(d$e.d(""));
    }

    final void checkFourth() throws IOException, d {

        this.verify(d$e.d(""));
    }

    private void verify(final String vtype) throws IOException, d {

        List<String> ret = new ArrayList<>();
        ret.add(call0(this.store, d$e.d("")));

        ret.add(call1(call2(call3(new StringBuilder(), vtype), call4(this.store, d$e.d("")))));

        if(call5(vtype, d$e.d(""))) {

            Iterator iterator = call6(store.c).iterator();
            while(iterator.hasNext()) {
                String pname = (String) iterator.next();
                if(!call7(pname, d$e.d("")) && !call8(pname, d$e.d("")) && !call9(pname, d$e.d(""))) {
                    ret.add(pname);
                    ret.add(call10(store, pname));
                }
            }
        }

        int retint = call11(ret);
        if(retint != 0) {
            throw new d(call12(call13(call14(call15(call16(new StringBuilder(d$e.d("")), vtype), d$e.d("")), retint), d$e.d(""))), retint);
        }

    }

	// Call site bootstrap: the key in arg1 decrypts arg3 into kind, owner class, method name and descriptor
	private static Object vA(Object arg0, Object arg1, Object arg2, Object arg3) {

		char[] arr;
		char[] key;
		int sw10 = 0;
		int h0 = 0;
		int h1 = 0;
		int h2 = 0;
		int h3 = 0;
		int km0 = 0;
		int i = 0;
		int[] keyl = new int[4];
		while(sw10 == 0) {
			try {
				sw10 = 1;
				try {
					key = (char[]) arg1;
				} catch (Exception ex1) {
					key = ((String)arg1).toCharArray();
				}
				keyl[0] = key[1] << 16 | key[0];
				keyl[1] = key[3] << 16 | key[2];
				keyl[2] = key[5] << 16 | key[4];
				keyl[3] = key[7] << 16 | key[6];
				try {
					arr = (char[]) arg3;
				} catch (Exception ex1) {
					arr = ((String)arg3).toCharArray();
				}
				for(i = 0; i < arr.length; i++) {
					if(i % 8 == 0) {
						for(km0 = 0; km0 <= 47; km0++) {
							h1 += (h0) + ((h0 << 6) ^ (h0 >> 8)) + (keyl[km0 % 4] + km0);
							h0 += (h1) + ((h1 << 6) ^ (h1 >> 8)) + (keyl[km0 % 4] + km0);
							h3 += (h2) + ((h2 << 6) ^ (h2 >> 8)) + (keyl[km0 % 4] + km0);
							h2 += (h3) + ((h3 << 6) ^ (h3 >> 8)) + (keyl[km0 % 4] + km0);
						}
					}
					switch(i % 8) {
					case 0:
						arr[i] = (char)((arr[i])^((h0>>16)));break;
					case 1:
						arr[i] = (char)((arr[i])^((h1)));break;
					case 2:
						arr[i] = (char)((arr[i])^((h2>>16)));break;
					case 3:
						arr[i] = (char)((arr[i])^((h3)));break;
					case 4:
						arr[i] = (char)((arr[i])^((h0>>16)));break;
					case 5:
						arr[i] = (char)((arr[i])^((h1)));break;
					case 6:
						arr[i] = (char)((arr[i])^((h2>>16)));break;
					case 7:
						arr[i] = (char)((arr[i])^((h3)));break;
					}
				}
				Class<?> owner = Class.forName(new String(arr,2,arr[1]));
				MethodHandle mh; 
				switch(arr[0]) {
				case (char)0xB8:
					mh = ((MethodHandles.Lookup)arg0).findStatic(owner,new String(arr,arr[1]+3,arr[arr[1]+2])
							,java.lang.invoke.MethodType.fromMethodDescriptorString(new String(arr,arr[1]+arr[arr[1]+2]+3,arr.length-(arr[1]+arr[arr[1]+2]+3)),b_2.class.getClassLoader()));
					break;
				default:
					mh = ((MethodHandles.Lookup)arg0).findVirtual(owner,new String(arr,arr[1]+3,arr[arr[1]+2])
						,java.lang.invoke.MethodType.fromMethodDescriptorString(new String(arr,arr[1]+arr[arr[1]+2]+3,arr.length-(arr[1]+arr[arr[1]+2]+3)),b_2.class.getClassLoader()));
				}
				mh = mh.asType((MethodType)arg2);
				return new ConstantCallSite(mh);
			} catch (Exception ex2) {
				continue;
			}
		}
		throw new BootstrapMethodError();
	}

    private static String call0(Object a1, Object a2) {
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
            throw Linkage.pass(t);
        }
    }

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
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType stringPairType() {
        return MethodType.methodType(String.class, new Class<?>[]{Object.class, Object.class});
    }

    private static String call1(Object a1) {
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

    private static StringBuilder call2(Object a1, Object a2) {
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

    private static StringBuilder call3(Object a1, Object a2) {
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

    private static String call4(Object a1, Object a2) {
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

    private static boolean call5(Object a1, Object a2) {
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
        return MethodType.methodType(Boolean.TYPE, new Class<?>[]{Object.class, Object.class});
    }

    private static Set call6(Object a1) {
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

    private static boolean call7(Object a1, Object a2) {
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

    private static boolean call8(Object a1, Object a2) {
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

    private static boolean call9(Object a1, Object a2) {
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

    private static String call10(Object a1, Object a2) {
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

    private static int call11(Object a1) {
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
        return MethodType.methodType(Integer.TYPE, new Class<?>[]{Object.class});
    }

    private static String call12(Object a1) {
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

    private static StringBuilder call13(Object a1, Object a2) {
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

    private static StringBuilder call14(Object a1, int a2) {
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
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, Integer.TYPE});
    }

    private static StringBuilder call15(Object a1, Object a2) {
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

    private static StringBuilder call16(Object a1, Object a2) {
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
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(18);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage created = new Linkage(value, error);
            cells.compareAndSet(index, null, created);
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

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
            throw (T) throwable;
        }
    }

}
