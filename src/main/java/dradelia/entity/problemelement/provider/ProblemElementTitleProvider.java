/*
 * Builds a display title for a problem element by choosing a translated label for its type and
 * formatting it with the element's canonical name through the title template. The messages field
 * stays null until the injector fills it, so getTitle needs an injected instance.
 */
package dradelia.entity.problemelement.provider;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.messages.Messages;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.eclipse.e4.core.services.nls.Translation;

public class ProblemElementTitleProvider {
	
	@Inject
	@Translation
	private Messages messages;
	
	public String getTitle(ProblemElement pe) {

		String template = messages.title_template;
		String type = pe.getType();

		// Any type other than the three matched below leaves the label empty rather than failing.
		String label = "";
		if (type.equals(Alternative.Type)) {
			label = messages.ALTERNATIVE_ENTITY_NAME;
		} else if (type.equals(Criterion.Type)) {
			label = messages.CRITERION_ENTITY_NAME;
		} else if (type.equals(Expert.Type)) {
			label = messages.EXPERT_ENTITY_NAME;
		}
		
		// For a template "{0} {1}", this yields the label, a space, then the canonical name.
		return MessageFormat.format(template, label, pe.getCanonicalName());
	}
}
