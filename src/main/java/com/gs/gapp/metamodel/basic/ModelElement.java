/*
 * Base for named elements; toString gives the simple class name, a space and the name, for example
 * "Model input".
 */
package com.gs.gapp.metamodel.basic;

public abstract class ModelElement implements ModelElementI {

	private final String name;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + this.name;
	}

}
