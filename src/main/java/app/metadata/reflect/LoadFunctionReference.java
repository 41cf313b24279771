/*
 * Callable object for the Kotlin function reference MemberDeserializer::loadFunction. invoke casts
 * its first argument to MemberDeserializer and its second to ProtoBuf.Function, then returns
 * whatever loadFunction returns. getOwner, getName and getSignature report the name and JVM
 * signature of that reference.
 */
package app.metadata.reflect;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.KDeclarationContainer;

public final class LoadFunctionReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
	public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();
	public LoadFunctionReference() {
		// 2 is the arity: the receiver plus the function argument.
		super(2);
	}
	@Override
	public final Object invoke(Object p0, Object p1) {
		MemberDeserializer deserializer = (MemberDeserializer) p0;
		ProtoBuf.Function function = (ProtoBuf.Function) p1;
		return deserializer.loadFunction(function);
	}
	@Override public final KDeclarationContainer getOwner() { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MemberDeserializer.class); }
	@Override public final String getName() { return "loadFunction"; }
	@Override public final String getSignature() { return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"; }
}
