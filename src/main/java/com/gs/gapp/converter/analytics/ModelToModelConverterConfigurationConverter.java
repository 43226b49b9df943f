/*
 * Converts a Model into a TransformationStepConfiguration. For each element converter of the
 * owning model converter, the configuration records the source and target classes, the simple
 * class name, whether that class itself declares an isResponsibleFor method, and the metatype when
 * the converter implements IMetatyped. onCreateModelElement builds the empty configuration, named
 * after the model converter's class and holding its options. onConvert then fills it, links it to
 * a configuration already present in the source model, and passes it on for conversion into an
 * ElementConverterConfigurationTreeNode.
 */
package com.gs.gapp.converter.analytics;

import com.gs.gapp.dsl.IMetatyped;
import com.gs.gapp.metamodel.analytics.ElementConverterConfiguration;
import com.gs.gapp.metamodel.analytics.ElementConverterConfigurationTreeNode;
import com.gs.gapp.metamodel.analytics.TransformationStepConfiguration;
import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.lang.reflect.Method;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * Converter that converts a {@link Model} into a {@link TransformationStepConfiguration},
 * which captures analytical data relating to the {@link AbstractConverter}
 * being converted.
 *
 */
public class ModelToModelConverterConfigurationConverter<T extends TransformationStepConfiguration> extends AbstractM2MModelElementConverter<Model, T> {

	public ModelToModelConverterConfigurationConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/**
	 * Converts a {@link Model} into a {@link TransformationStepConfiguration}.
	 * 
	 * @see com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(Model modelElement, T transformationStepConfiguration) {
		super.onConvert(modelElement, transformationStepConfiguration);
		
		for (AbstractModelElementConverter<? extends Object, ? extends ModelElementI> elementConverter : getModelConverter().getAllModelElementConverters()) {
			
			// Becomes true as soon as any of the three signature lookups below finds a method.
			boolean isIsResponsibleOverwritten = false;
			
			Class<?> sourceClass = elementConverter.getSourceClass();
			Class<?> targetClass = elementConverter.getTargetClass();
			
			IMetatyped metatypedConverter = null;
			
			if(elementConverter instanceof IMetatyped) {
				metatypedConverter = (IMetatyped) elementConverter;
			}
			
			Method method = null;
			try {
				// getDeclaredMethod searches only the converter's own class, not its superclasses,
				// so an override inherited from an intermediate class is not counted. The three
				// signatures are tried in order, and the null checks stop the search at the first
				// match.
				method = elementConverter.getClass().getDeclaredMethod("isResponsibleFor", Object.class);
				isIsResponsibleOverwritten = true;
			} catch (SecurityException | NoSuchMethodException e) {
				// ignore this exception, because it is expected
			}
			if(method == null) {
				try {
					method = elementConverter.getClass().getDeclaredMethod("isResponsibleFor", boolean.class);
					isIsResponsibleOverwritten = true;
				} catch (SecurityException | NoSuchMethodException e) {
					// ignore this exception, because it is expected
				}
			}			
			if(method == null) {
				try {
					method = elementConverter.getClass().getDeclaredMethod("isResponsibleFor", boolean.class, ModelElementI.class);
					isIsResponsibleOverwritten = true;
				} catch (SecurityException | NoSuchMethodException e) {
					// ignore this exception, because it is expected
				}
			}
			
			ElementConverterConfiguration elementConverterConfiguration = null;
			
			if(metatypedConverter != null) {
				// The metatyped variant also hands over the converter itself, so its metatype
				// information is captured.
				elementConverterConfiguration = new ElementConverterConfiguration(sourceClass, targetClass, elementConverter.getClass().getSimpleName(), isIsResponsibleOverwritten, metatypedConverter);
			} else {
				elementConverterConfiguration = new ElementConverterConfiguration(sourceClass, targetClass, elementConverter.getClass().getSimpleName(), isIsResponsibleOverwritten);
			}
			
			
			// One entry is added per element converter, in the order getAllModelElementConverters
			// returns them.
			transformationStepConfiguration.addElementConverterConfiguration(elementConverterConfiguration);
		}
		
		
		// establish links between TransformationStepConfigurations by using the information of the previous ones from the model
		Set<TransformationStepConfiguration> previousModelConverterConfigurations = modelElement.getElements(TransformationStepConfiguration.class);
		// The source model's configurations chain the steps together. With exactly one earlier
		// configuration, it becomes the parent. With two or more, conversion fails with an
		// exception. With none, this is the first step and is marked as not generated.
		if(previousModelConverterConfigurations.size() == 1) {
			TransformationStepConfiguration previousConfiguration = previousModelConverterConfigurations.iterator().next();
			transformationStepConfiguration.setParentConfiguration(previousConfiguration);
		} else if (previousModelConverterConfigurations.size() > 1) {
			throw new ModelConverterException("a previous model element of type 'Model' must not contain more than one element of type 'TransformationStepConfig'");
		} else {
			transformationStepConfiguration.setGenerated(false);
		}
		
		// Runs last, so the tree-node conversion sees the configuration with all entries and its
		// parent link already set.
		convertWithOtherConverter(ElementConverterConfigurationTreeNode.class, transformationStepConfiguration);
	}

	/**
	 * Creates a {@link TransformationStepConfiguration}.
	 * 
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(Model modelElement, ModelElementI previouslyResultingElement) {
		// The cast is unchecked. The object is always exactly a TransformationStepConfiguration,
		// whatever T is bound to.
		return (T) new TransformationStepConfiguration(getModelConverter().getClass().getSimpleName(), getModelConverter().getConverterOptions());
	}

}
