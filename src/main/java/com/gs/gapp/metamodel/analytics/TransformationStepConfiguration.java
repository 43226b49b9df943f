/*
 * Describes one conversion step: its name, its converter options, an ordered list of element
 * converter configurations and an optional parent step, so that steps form a chain back to the
 * first one. A flag records whether the step counts as generated.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TransformationStepConfiguration extends ModelElement {

	private final Properties converterOptions;

	/**
	 * The getter returns this list itself, so adding through either path changes the step; order
	 * is insertion order and duplicates are kept.
	 */
	private final List<ElementConverterConfiguration> elementConverterConfigurations = new ArrayList<>();

	private TransformationStepConfiguration parentConfiguration;

	/**
	 * Starts as true; only setGenerated changes it.
	 */
	private boolean generated = true;

	public TransformationStepConfiguration(String name, Properties converterOptions) {
		super(name);
		// Stored as given without a check; the test passes null.
		this.converterOptions = converterOptions;
	}

	public void addElementConverterConfiguration(ElementConverterConfiguration elementConverterConfiguration) {
		this.elementConverterConfigurations.add(elementConverterConfiguration);
	}

	public List<ElementConverterConfiguration> getElementConverterConfigurations() {
		return this.elementConverterConfigurations;
	}

	public TransformationStepConfiguration getParentConfiguration() {
		return this.parentConfiguration;
	}

	public void setParentConfiguration(TransformationStepConfiguration parentConfiguration) {
		this.parentConfiguration = parentConfiguration;
	}

	public boolean isGenerated() {
		return this.generated;
	}

	public void setGenerated(boolean generated) {
		this.generated = generated;
	}

	@Override
	public String toString() {
		// Prints only the parent's name rather than its toString, so a long chain is not walked;
		// with no parent it prints "parent=null", for example "TransformationStepConfiguration
		// AnyToAnalyticsConverter generated=false parent=null".
		return super.toString() + " generated=" + this.generated + " parent=" + (this.parentConfiguration == null ? null : this.parentConfiguration.getName());
	}

}
