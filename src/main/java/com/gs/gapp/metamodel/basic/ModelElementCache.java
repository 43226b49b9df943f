/*
 * Ordered map of results, keyed by lists of source element and converter class.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashMap;
import java.util.List;

public class ModelElementCache extends LinkedHashMap<List<Object>, ModelElementI> {

}
