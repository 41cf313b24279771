/*
 * Supplies the constructors of a function class descriptor: a single constructor for the FUN and
 * GENERATOR kinds, flagged with whether the kind is a generator, and an empty list for any other
 * kind.
 */
package app.functions

import app.descriptors.ConstructorDescriptor
import app.scopes.ClassScope
import app.storage.StorageManager

internal class FunctionConstructorScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : ClassScope(storageManager,containingClass) {
    override fun getConstructors(): List<ConstructorDescriptor> {
        val isGeneratorFunction: Boolean
        // For example, GENERATOR sets the flag to true and yields one descriptor created with it,
        // while other kinds return before any descriptor is created.
        when ((containingClass as FunctionClassDescriptor).functionKind) {
            FunctionKind.FUN -> {
                isGeneratorFunction = false
                containingClass as FunctionClassDescriptor
            }
            FunctionKind.GENERATOR -> {
                isGeneratorFunction = true
                containingClass as FunctionClassDescriptor
            }
            else -> {
                return emptyList()
            }
        }
        return listOf(FunctionConstructorDescriptor.create(
            containingClass as FunctionClassDescriptor,
            isGeneratorFunction
        ))
    }
}
