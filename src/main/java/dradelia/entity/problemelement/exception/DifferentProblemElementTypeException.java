/*
 * Unchecked exception raised when one problem element is made parent of another of a different
 * type; the message names both elements and both types.
 */
package dradelia.entity.problemelement.exception;

import dradelia.entity.problemelement.entities.ProblemElement;

public class DifferentProblemElementTypeException extends RuntimeException {

	private static final long serialVersionUID = -8758298521716570202L;

	public DifferentProblemElementTypeException(ProblemElement a, ProblemElement b) {
		super(a.getName() + " can not be parent of " + b.getName() + ", types do not match " + a.getType() + " != " + b.getType());
	}

}
