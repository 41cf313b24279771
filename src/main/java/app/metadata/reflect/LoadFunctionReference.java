package app.metadata.reflect;

import app.metadata.proto.ProtoFunction;
import if_.z_2;
import od.d_2;

/**
 * Reference object for loadFunction: e(deserializer, function) forwards to
 * deserializer.e(function). The name and signature strings describe that member.
 */
public final class LoadFunctionReference extends id.f_2 implements hd.p {
	/**
	 * One shared instance, since it holds no state.
	 */
	public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();
	public LoadFunctionReference() {
		super(2);
	}
	@Override
	public final Object e(Object p0, Object p1) {
		z_2 deserializer = (z_2) p0;
		ProtoFunction function = (ProtoFunction) p1;
		return deserializer.e(function);
	}
	@Override public final d_2 g() { return id.u_2.a(z_2.class); }
	@Override public final String getName() { return "loadFunction"; }
	@Override public final String h() { return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"; }
}
