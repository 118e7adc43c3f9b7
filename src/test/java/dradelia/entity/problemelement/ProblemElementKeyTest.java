/*
 * Checks ProblemElementKey, which holds one expert, one alternative and one criterion. The
 * constructor places its three arguments by their type in whatever order they come. get walks from
 * a given type to a neighbouring slot in a cycle. assign fills slots one at a time, toString
 * prints them, and compareTo orders keys by their contents.
 */
package dradelia.entity.problemelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

import org.junit.Test;

public class ProblemElementKeyTest {

	private final Expert e = new Expert( "Ana" );
	private final Alternative a = new Alternative( "A1" );
	private final Criterion c = new Criterion( "Price" );

	@Test
	public void rotationFillsTheSameSlots() {
		final ProblemElementKey key = new ProblemElementKey( e, a, c );
		// Any argument order gives an equal key with an equal hash. A second Criterion named
		// "Price" gives an unequal key, because two criteria with one name are not equal.
		assertEquals( key, new ProblemElementKey( e, c, a ) );
		assertEquals( key, new ProblemElementKey( c, a, e ) );
		assertEquals( key, new ProblemElementKey( a, e, c ) );
		assertEquals( key.hashCode(), new ProblemElementKey( a, e, c ).hashCode() );
		assertNotEquals( key, new ProblemElementKey( e, a, new Criterion( "Price" ) ) );
	}

	@Test
	public void getStepsThroughTheCycle() {
		final ProblemElementKey key = new ProblemElementKey( e, a, c );
		// get with a type alone returns that slot, and each added true moves it on in the cycle.
		// Criterion with one step gives the alternative, and Alternative with two steps gives the
		// criterion.
		assertSame( e, key.get( Expert.Type ) );
		assertSame( a, key.get( Criterion.Type, true ) );
		assertSame( c, key.get( Alternative.Type, true, true ) );
		// An unknown type with one true still lands on the alternative, but the same type alone
		// throws an Error.
		assertSame( a, key.get( "Other", true ) );
		assertThrows( Error.class, () -> key.get( "Other" ) );
	}

	@Test
	public void assignPrintsAndOrders() {
		final Criterion cost = new Criterion( "Cost" );
		cost.addChildren( c );
		// assign puts each element into its slot by type, and a slot not yet filled prints as
		// "null".
		final ProblemElementKey key = new ProblemElementKey().assign( a ).assign( e );
		assertEquals( "Ana:A1:null", key.toString() );
		key.assign( c );
		// Once Price sits under Cost, the criterion prints by its canonical name. The compareTo
		// check then shows keys differing only in the alternative ordering A1 before A2.
		assertEquals( "Ana:A1:Cost>Price", key.toString() );
		assertTrue( key.compareTo( new ProblemElementKey( e, new Alternative( "A2" ), c ) ) < 0 );
	}

}
