/*
 * Checks the title from an injected ProblemElementTitleProvider: a type label, a space, then the
 * element's canonical name.
 */
package dradelia.entity.problemelement.provider;

import static org.junit.Assert.assertEquals;

import dradelia.entity.problemelement.ProblemElementTitleExample;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.SortingClass;

import org.junit.Test;

public class ProblemElementTitleProviderTest {

	@Test
	public void titleIsLabelAndCanonicalName() {
		final ProblemElementTitleProvider provider = ProblemElementTitleExample.createTitleProvider();
		final Criterion cost = new Criterion( "Cost" );
		final Criterion price = new Criterion( "Price" );
		cost.addChildren( price );
		assertEquals( "Criterion Cost>Price", provider.getTitle( price ) );
		// A SortingClass gets an empty label, so its title starts with the space.
		assertEquals( " Good", provider.getTitle( new SortingClass( "Good" ) ) );
	}

}
