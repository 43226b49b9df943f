/*
 * Narrows the source type to model elements, so these converters map one model element to another.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractM2MModelElementConverter<S extends ModelElementI, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

}
