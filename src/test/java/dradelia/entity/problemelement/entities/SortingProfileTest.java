/*
 * Checks that a SortingProfile names itself from its criterion, expert and value, and that
 * equality goes by that content rather than by object identity.
 */
package dradelia.entity.problemelement.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SortingProfileTest {

	@Test
	public void namesItselfAndComparesByContent() {
		final Expert e = new Expert( "E1" );
		final Criterion c = new Criterion( "Price" );
		final SortingProfile profile = new SortingProfile( e, c, 0.5 );
		// The name is "P_", the criterion, "_", the expert, a space and the value. The short name
		// is "P " and the value.
		assertEquals( "P_Price_E1 0.5", profile.getName() );
		assertEquals( "P_Price_E1 0.5", profile.toString() );
		assertEquals( "P 0.5", profile.getShortName() );

		final SortingProfile same = new SortingProfile( new Expert( "E1" ), new Criterion( "Price" ), 0.5 );
		assertEquals( profile, same );
		assertEquals( profile.hashCode(), same.hashCode() );

		// setValue changes the short name but not the name, which was fixed at construction. The
		// changed value also makes the two profiles unequal.
		same.setValue( 0.7 );
		assertEquals( "P 0.7", same.getShortName() );
		assertEquals( "P_Price_E1 0.5", same.getName() );
		assertNotEquals( profile, same );
	}

}
