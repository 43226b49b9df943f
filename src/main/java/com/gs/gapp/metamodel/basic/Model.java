/*
 * Named container whose elements stay in insertion order; getElements filters them by runtime
 * type.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Model extends ModelElement {

	/**
	 * ModelElement does not override equals, so only the very same instance counts as a duplicate.
	 */
	private final Set<ModelElementI> elements = new LinkedHashSet<>();

	public Model(String name) {
		super(name);
	}

	public void addElement(ModelElementI element) {
		this.elements.add(element);
	}

	public <T extends ModelElementI> Set<T> getElements(Class<T> elementClass) {
		// Builds a new set, so changes to the result leave the model untouched; no match gives an
		// empty set.
		Set<T> result = new LinkedHashSet<>();
		for (ModelElementI element : this.elements) {
			if (elementClass.isInstance(element)) {
				result.add(elementClass.cast(element));
			}
		}
		return result;
	}

}
