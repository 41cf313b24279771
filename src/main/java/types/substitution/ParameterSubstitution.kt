/*
 * Maps each listed type constructor to a projection of its own type parameter, whose declaration
 * descriptor must be a TypeParameterDescriptor. Every other constructor returns null and stays
 * unsubstituted.
 */
package types.substitution

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.types.TypeConstructor

public class ParameterSubstitution(val keys: List<TypeConstructor>) : TypeSubstitution() {
    override fun getProjection(key: TypeConstructor) =
            if (keys.contains(key)) TypeUtils.makeProjection(key.declarationDescriptor as TypeParameterDescriptor) else null
}
