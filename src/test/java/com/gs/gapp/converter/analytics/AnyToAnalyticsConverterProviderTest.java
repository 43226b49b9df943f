/*
 * Checks the analytics converter end to end. Without generate-analytics the result is empty. With
 * it, the result is a model and a step configuration, and feeding that model back in gives a
 * second step chained to the first, plus a tree of its element converters. A model holding two
 * step configurations must be rejected.
 */
package com.gs.gapp.converter.analytics;

import static org.junit.Assert.*;

import com.gs.gapp.metamodel.analytics.ElementConverterConfiguration;
import com.gs.gapp.metamodel.analytics.TransformationStepConfiguration;
import com.gs.gapp.metamodel.basic.Model;

import java.util.Collections;
import java.util.Properties;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.Test;

public class AnyToAnalyticsConverterProviderTest {

	/**
	 * Only the named key is set to "true", so every other flag is absent and reads as false.
	 */
	private static Object[] convert(Model model, String option) {
		Properties options = new Properties();
		options.setProperty(option, "true");
		return new AnyToAnalyticsConverterProvider().getModelConverter().convert(Collections.singleton(model), options).toArray();
	}

	@Test
	public void convertsTwoChainedSteps() {
		// An unrelated option gives an empty result.
		assertEquals(0, convert(new Model("input"), "other").length);
		Object[] first = convert(new Model("input"), "generate-analytics");
		// Index 0 is the output model and index 1 its step configuration, in the cache's insertion
		// order.
		TransformationStepConfiguration configuration = (TransformationStepConfiguration) first[1];
		assertEquals("TransformationStepConfiguration AnyToAnalyticsConverter generated=false parent=null", configuration.toString());
		ElementConverterConfiguration converterConfiguration = configuration.getElementConverterConfigurations().get(1);
		assertEquals(Model.class, converterConfiguration.getSourceClass());
		assertEquals(TransformationStepConfiguration.class, converterConfiguration.getTargetClass());

		// first[0] holds the first configuration as an element, because AbstractConverter.convert
		// added every other result to it.
		Object[] second = convert((Model) first[0], "development-mode");
		TransformationStepConfiguration secondConfiguration = (TransformationStepConfiguration) second[1];
		// assertSame requires the very object from the first run, not an equal copy.
		assertSame(configuration, secondConfiguration.getParentConfiguration());
		assertTrue(secondConfiguration.isGenerated());
		// Leaves follow the order of the step's element converter configurations and stay empty,
		// since the tree-node converter never nests deeper.
		assertEquals("ElementConverterConfigurationTreeNode AnyToAnalyticsConverter [ElementConverterConfigurationTreeNode ModelToModelConverter [], ElementConverterConfigurationTreeNode ModelToModelConverterConfigurationConverter [], ElementConverterConfigurationTreeNode ModelConverterConfigurationToElementConverterConfigurationTreeNodeConverter []]", second[2].toString());
	}

	@Test(expected = ModelConverterException.class)
	public void refusesModelWithTwoConfigurations() {
		Model model = new Model("input");
		// The options argument may be null here, since the constructor stores it unchecked.
		model.addElement(new TransformationStepConfiguration("first", null));
		model.addElement(new TransformationStepConfiguration("second", null));
		convert(model, "generate-analytics");
	}

}
