/*
 * Base for substitutions keyed by type constructor: get forwards a type's constructor to
 * getProjection. The companion builds a substitution from a constructor and its arguments. It
 * picks a map-backed one when the last parameter is captured from an outer declaration and an
 * index-backed one otherwise.
 */
package types.substitution

import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeProjection

public abstract class TypeSubstitution : TypeSubstitutionBase() {
    public companion object {
        public fun buildSubstitution(kotlinType: KotlinType): TypeSubstitutionBase = buildSubstitution(kotlinType.constructor, kotlinType.arguments)

        public fun buildSubstitution(
                typeConstructor: TypeConstructor,
                arguments: List<TypeProjection>
        ): TypeSubstitutionBase {
            val parameters = typeConstructor.parameters

            val lastTypeParameter = parameters.lastOrNull()
            if (lastTypeParameter != null && lastTypeParameter.isCapturedFromOuterDeclaration) {
                // Pairs parameters with arguments by position; zip stops at the shorter list, so
                // extra entries on either side are dropped.
                val substitutionMap = typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap()
                return MapTypeSubstitution(substitutionMap, false)
            }

            return IndexedTypeSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
        }
    }

    final override fun get(key: KotlinType) = getProjection(key.constructor)

    public abstract fun getProjection(key: TypeConstructor): TypeProjection?
}
