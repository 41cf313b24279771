/*
 * Base for simple types that wrap another SimpleType and forward arguments, attributes,
 * constructor, member scope and nullability to it. Subclasses supply the delegate and
 * replaceDelegate, which wraps a new delegate in the same kind of type; refinement relies on it to
 * rewrap.
 */
package types.substitution

import org.jetbrains.kotlin.resolve.scopes.MemberScope
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.SimpleType
import org.jetbrains.kotlin.types.TypeAttributes
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeProjection
import org.jetbrains.kotlin.types.UnwrappedType
import org.jetbrains.kotlin.types.checker.KotlinTypeRefiner

public abstract class DelegatingSimpleType : SimpleType() {
    public abstract val delegate: SimpleType

    public abstract fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType

    final override val arguments: List<TypeProjection>
        get() = delegate.arguments

    override val attributes: TypeAttributes
        get() = delegate.attributes

    final override val constructor: TypeConstructor
        get() = delegate.constructor

    final override val memberScope: MemberScope
        get() = delegate.memberScope

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType = refineSimpleType(kotlinTypeRefiner)

    override fun refineUnwrapped(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType = refineSimpleType(kotlinTypeRefiner)

    public open fun refineSimpleType(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType {
        // Both refine entry points land here: the delegate is refined, cast back to SimpleType and
        // rewrapped, so the wrapper survives refinement.
        val delegatePossiblyRefined = kotlinTypeRefiner.refineType(delegate) as SimpleType
        return replaceDelegate(delegatePossiblyRefined)
    }
}
