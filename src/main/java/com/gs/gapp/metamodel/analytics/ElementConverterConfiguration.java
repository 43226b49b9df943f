/*
 * Describes one element converter of a transformation step by its name, the source and target
 * classes it maps between, and a flag. Steps collect these in order, and the tree-node converter
 * turns each one into a leaf by name.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.dsl.IMetatyped;
import com.gs.gapp.metamodel.basic.ModelElement;

public class ElementConverterConfiguration extends ModelElement {

	private final Class<?> sourceClass;

	private final Class<?> targetClass;

	private final boolean isResponsibleOverwritten;

	private IMetatyped metatypedConverter;

	public ElementConverterConfiguration(Class<?> sourceClass, Class<?> targetClass, String name, boolean isResponsibleOverwritten) {
		super(name);
		this.sourceClass = sourceClass;
		this.targetClass = targetClass;
		this.isResponsibleOverwritten = isResponsibleOverwritten;
	}

	public ElementConverterConfiguration(Class<?> sourceClass, Class<?> targetClass, String name, boolean isResponsibleOverwritten, IMetatyped metatypedConverter) {
		// Runs the four-argument constructor first so all final fields are set, then adds the
		// optional IMetatyped object.
		this(sourceClass, targetClass, name, isResponsibleOverwritten);
		this.metatypedConverter = metatypedConverter;
	}

	public Class<?> getSourceClass() {
		return this.sourceClass;
	}

	public Class<?> getTargetClass() {
		return this.targetClass;
	}

}
