/*
 * Unchecked exception raised when an alternative is given a parent or children; its message ends
 * with the element's name.
 */
package dradelia.entity.problemelement.exception;

import dradelia.entity.problemelement.entities.ProblemElement;

public class AlternativeCantHaveParentException extends RuntimeException {

	private static final long serialVersionUID = 1950044469539431139L;

	public AlternativeCantHaveParentException(ProblemElement pe) {
		super("Alternatives can't have parent/children " + pe.getName());
	}

}
