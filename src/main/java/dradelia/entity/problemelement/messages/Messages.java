/*
 * Holds translated strings that the Eclipse e4 NLS service writes into these public fields,
 * matched by field name, when an instance is injected with @Translation.
 */
package dradelia.entity.problemelement.messages;

import org.eclipse.e4.core.services.nls.Message;

/**
 * Represents group of messages defined in translation bundles.
 *
 */
@Message
public class Messages {
	
	
	/**
	 * Each field name must match a key in the translation bundles, so renaming a field breaks its
	 * lookup.
	 */
	public String ProblemElement_canonical_template;
	public String ProblemElement_template;
	/**
	 * The title provider uses this as a MessageFormat pattern, with the entity label as {0} and
	 * the canonical name as {1}.
	 */
	public String title_template;
	public String ALTERNATIVE_IMAGE_CHILD;
	public String ALTERNATIVE_ENTITY_NAME;
	public String ALTERNATIVE_GROUP_NAME;
	public String CRITERION_IMAGE_CHILD;
	public String CRITERION_IMAGE_COST_NEGATIVE;
	public String CRITERION_IMAGE_COST_POSITIVE;
	public String CRITERION_ENTITY_NAME;
	public String CRITERION_GROUP_NAME;
	public String CRITERION_IMAGE_PARENT;
	public String CRITERION_IMAGE_COST;
	public String EXPERT_IMAGE_CHILD;
	public String EXPERT_ENTITY_NAME;
	public String EXPERT_GROUP_NAME;
	public String EXPERT_IMAGE_PARENT;
	public String Profile_count;
	public String SortingClass_count;
	

}
