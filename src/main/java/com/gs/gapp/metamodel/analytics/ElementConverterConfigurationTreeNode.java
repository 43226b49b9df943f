/*
 * Named tree node that hands out its own mutable child list, so callers build the tree by adding
 * to getChildren().
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.ArrayList;
import java.util.List;

public class ElementConverterConfigurationTreeNode extends ModelElement {

	private final List<ElementConverterConfigurationTreeNode> children = new ArrayList<>();

	public ElementConverterConfigurationTreeNode(String name) {
		super(name);
	}

	public List<ElementConverterConfigurationTreeNode> getChildren() {
		return this.children;
	}

	@Override
	public String toString() {
		// Prints the children recursively in brackets, for example
		// "ElementConverterConfigurationTreeNode ModelToModelConverter []" for a leaf.
		return super.toString() + " " + this.children;
	}

}
