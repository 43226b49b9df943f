/*
 * Maps a Model to a new, empty Model with the same name; AbstractConverter.convert later fills it
 * with every other result of the same run.
 */
package com.gs.gapp.converter.analytics;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;

/**
 * Converts a {@link Model} into the step's {@link Model} of the same name.
 */
public class ModelToModelConverter extends AbstractM2MModelElementConverter<Model, Model> {

	public ModelToModelConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected Model onCreateModelElement(Model modelElement, ModelElementI previouslyResultingElement) {
		// The source model's elements are not copied here.
		return new Model(modelElement.getName());
	}

}
