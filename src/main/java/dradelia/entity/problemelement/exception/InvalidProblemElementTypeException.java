/*
 * Unchecked exception for a string rejected as a problem element type; its message quotes that
 * string.
 */
package dradelia.entity.problemelement.exception;

public class InvalidProblemElementTypeException extends RuntimeException {

	private static final long serialVersionUID = -1618577755296656641L;

	public InvalidProblemElementTypeException(String type) {
		super(type + " is not a valid type for ProblemElement");
	}

}
