package app.di2;

import com.quavivio.watchlist.helpers.moshiadapter.DateFormatAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class MoshiProvider implements uc.b_2 {

    // Collects the @ToJson/@FromJson methods of DateFormatAdapter into one adapter factory.
    @Override
    public Object get() {
        sc.f0_2.a_2 builder = new sc.f0_2.a_2();
        DateFormatAdapter adapter = new DateFormatAdapter();
        ArrayList<sc.a_2.b_2> toAdapters = new ArrayList<>();
        ArrayList<sc.a_2.b_2> fromAdapters = new ArrayList<>();
        // Walks up the superclass chain and stops before Object, so inherited annotated methods
        // are bound as well.
        for (Class<?> c = DateFormatAdapter.class; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(sc.i0_2.class)) {
                    // Allows methods that are not public to be invoked.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();

                    sc.a_2.b_2 toBinding;
                    // Covers both writer forms. With exactly two parameters, allDelegates has
                    // nothing to check and returns true.
                    if (parameterTypes.length >= 2
                            && parameterTypes[0] == sc.c0_2.class
                            && returnType == void.class
                            && allDelegates(parameterTypes, 2)) {
                        // void toJson(writer, value, delegates...) -> uses the writer.
                        Set annotations = tc.b_2.f(parameterAnnotations[1]);
                        toBinding = new sc.b_2(
                                parameterTypes[1], annotations, adapter, method, parameterTypes.length);
                    } else if (parameterTypes.length == 1 && returnType != void.class) {
                        // R toJson(value) -> uses the return value.
                        Set<Annotation> returnTypeAnnotations = tc.b_2.a;
                        Set annotations = tc.b_2.f(method.getAnnotations());
                        Set asAnnotations = tc.b_2.f(parameterAnnotations[0]);
                        boolean nullable = tc.b_2.d(parameterAnnotations[0]);
                        toBinding = new sc.c_2(
                                parameterTypes[0], asAnnotations, adapter, method, parameterTypes.length,
                                nullable, parameterTypes, returnType, asAnnotations, annotations);
                    } else {
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n"
                                + "@ToJson method signatures may have one of the following structures:\n"
                                + "    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n"
                                + "    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                                + "    <any access modifier> R toJson(T value) throws <any>;\n");
                    }

                    // A method that matches one already collected is rejected. The error lists
                    // both methods.
                    sc.a_2.b_2 conflict = sc.a_2.b(toAdapters, toBinding.a, toBinding.b);
                    if (conflict != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n"
                                + "    " + conflict.d + "\n" + "    " + toBinding.d);
                    }
                    toAdapters.add(toBinding);
                }
                // Checked separately from the block above, so one method may carry both
                // annotations and be bound twice.
                if (method.isAnnotationPresent(sc.o_2.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Set<Annotation> returnTypeAnnotations = tc.b_2.a;
                    Set annotations = tc.b_2.f(method.getAnnotations());
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    sc.a_2.b_2 fromBinding;
                    // Must come before the single-value branch. Otherwise a lone reader parameter
                    // would also pass the one-parameter test and be treated as a plain value.
                    if (parameterTypes.length >= 1
                            && parameterTypes[0] == sc.y.class
                            && returnType != void.class
                            && allDelegates(parameterTypes, 1)) {
                        // R fromJson(reader, delegates...) -> uses the reader.
                        fromBinding = new sc.d_2(
                                returnType, annotations, adapter, method, parameterTypes.length);
                    } else if (parameterTypes.length == 1 && returnType != void.class) {
                        // R fromJson(value) -> uses the return value.
                        Set asAnnotations = tc.b_2.f(parameterAnnotations[0]);
                        boolean nullable = tc.b_2.d(parameterAnnotations[0]);
                        fromBinding = new sc.e(
                                returnType, annotations, adapter, method, parameterTypes.length,
                                nullable, parameterTypes, returnType, asAnnotations, annotations);
                    } else {
                        throw new IllegalArgumentException("Unexpected signature for " + method + ".\n"
                                + "@FromJson method signatures may have one of the following structures:\n"
                                + "    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n"
                                + "    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                                + "    <any access modifier> R fromJson(T value) throws <any>;\n");
                    }

                    sc.a_2.b_2 conflict = sc.a_2.b(
                            fromAdapters, fromBinding.a, fromBinding.b);
                    if (conflict != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n"
                                + "    " + conflict.d + "\n"
                                + "    " + fromBinding.d);
                    }
                    fromAdapters.add(fromBinding);
                }
            }
        }
        // An adapter class with no annotated methods fails here instead of yielding an empty pair.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                    + DateFormatAdapter.class.getName());
        }
        sc.a_2 toFromAdapterPair = new sc.a_2(toAdapters, fromAdapters);
        // Inserts at index b and then advances it, so entries added this way keep their order
        // ahead of later ones.
        builder.a.add(builder.b++, toFromAdapterPair);
        sc.f0_2 moshi = new sc.f0_2(builder);
        // A new instance is built each time get() is called.
        return new sg.a_2(moshi);
    }

    // True when every parameter from index count on is a parameterized delegate adapter.
    private static boolean allDelegates(Type[] parameterTypes, int count) {
        // Starts at index count. For example, count 2 with a length of 4 checks indices 2 and 3.
        // When count equals the length, the result is true.
        for (int i = count, length = parameterTypes.length; i < length; i++) {
            if (!(parameterTypes[i] instanceof ParameterizedType)) return false;
            if (((ParameterizedType) parameterTypes[i]).getRawType() != sc.t_2.class) return false;
        }
        return true;
    }

    public static final class MoshiFactoryHolder {
        public static final MoshiProvider instance = new MoshiProvider();
    }

}
