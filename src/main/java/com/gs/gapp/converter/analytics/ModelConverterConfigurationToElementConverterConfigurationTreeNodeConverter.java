/*
 * Turns one transformation step configuration into a two-level tree: a root node named after the
 * step, with one leaf per element converter configuration. It runs as one element converter inside
 * an AbstractConverter run, so its result is cached per step and later added to every resulting
 * Model. The test's expected output shows such a tree with three leaves.
 */
package com.gs.gapp.converter.analytics;

import com.gs.gapp.metamodel.analytics.ElementConverterConfiguration;
import com.gs.gapp.metamodel.analytics.ElementConverterConfigurationTreeNode;
import com.gs.gapp.metamodel.analytics.TransformationStepConfiguration;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;

/**
 * Converts a {@link TransformationStepConfiguration} into a tree node of its element converters.
 */
public class ModelConverterConfigurationToElementConverterConfigurationTreeNodeConverter extends AbstractM2MModelElementConverter<TransformationStepConfiguration, ElementConverterConfigurationTreeNode> {

	public ModelConverterConfigurationToElementConverterConfigurationTreeNodeConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected ElementConverterConfigurationTreeNode onCreateModelElement(TransformationStepConfiguration modelElement, ModelElementI previouslyResultingElement) {
		// The root node carries the step's name; the previouslyResultingElement argument is not
		// used, and AbstractModelElementConverter.convert always passes null for it anyway.
		ElementConverterConfigurationTreeNode treeNode = new ElementConverterConfigurationTreeNode(modelElement.getName());
		// Leaves keep the list order of the step's configurations and never get children of their
		// own, so the tree is never deeper than two levels; a step with no configurations gives a
		// root with an empty child list.
		for (ElementConverterConfiguration configuration : modelElement.getElementConverterConfigurations()) {
			treeNode.getChildren().add(new ElementConverterConfigurationTreeNode(configuration.getName()));
		}
		return treeNode;
	}

}
