/*
 * Base of every problem element: a named tree node with an ordered child list, a parent link, a
 * position number and a type string. equals and hashCode use only the id and type; the id comes
 * from the subclass's calculateId through updateId. Inserting, moving and removing children all
 * rebuild the list through addChildren, which renumbers order from 0 and keeps each child's parent
 * link in step. Subclass constructors must call setType and updateId, or id and type stay null.
 */
package dradelia.entity.problemelement.entities;

import dradelia.entity.common.interfaces.IdentifiedEntity;
import dradelia.entity.extensionenum.ExtensionEnum;
import dradelia.entity.problemelement.exception.DifferentProblemElementTypeException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public abstract class ProblemElement implements Comparable<ProblemElement>, IdentifiedEntity {

	public static enum Fields implements ExtensionEnum {
		Problems,
		Problem,
		id,
		name,
		children,
		ProblemElement;
	};
	
	
	/**
	 * Kept in display order; after any rebuild, each child's order equals its index here.
	 */
	protected LinkedList<ProblemElement> children = new LinkedList<ProblemElement>();

	private String name;

	protected ProblemElement parent = null;

	/**
	 * Each subclass hides this with its own static Type. This one is never assigned here, so it
	 * stays null.
	 */
	public static String Type;
	private String serviceId = null;
	
	/**
	 * order is -1 while the element has no parent. childrenOrder is the next position handed to a
	 * new child.
	 */
	private int order = -1;
	private int childrenOrder = 0;
	private String type;
	
	protected ProblemElement() {
	}

	/**
	 * Adding an element to itself is ignored. An item that already has a parent is removed from it
	 * first, which renumbers that parent's list, so re-adding an existing child moves it to the
	 * end. For example, with a(0), b(1), adding a leaves b(0), a(1).
	 */
	public void addChildren(final ProblemElement item) {
		if( item.equals( this ) )
			return;

		if( item.hasParent() )
			item.getParent().removeChildren( item );

		item.setParent( this );
		item.setOrder(childrenOrder++);
		children.add( item );
	}

	/**
	 * The list is snapshotted, cleared and rebuilt. A null previousItem puts item first. If
	 * previousItem is not a child, item is never inserted.
	 */
	public void addChildrenAfter(final ProblemElement previousItem, final ProblemElement item) {
		final ProblemElement[] childrenItems = this.getChildren();
		children.clear();
		childrenOrder = 0;
		
		if( previousItem == null ) {
			addChildren( item );
			for( final ProblemElement child : childrenItems )
				addChildren( child );
			return;
		}
		
		for( final ProblemElement child : childrenItems ) {
			addChildren( child );
			if( previousItem.equals( child ) )
				addChildren( item );
		}
	}

	/**
	 * nextItem must be non-null because equals is called on it. If it is not a child, item is not
	 * inserted.
	 */
	public void addChildrenBefore(final ProblemElement nextItem, final ProblemElement item) {
		final ProblemElement[] childrenItems = this.getChildren();
		children.clear();
		childrenOrder = 0;

		for( final ProblemElement child : childrenItems ) {
			if( nextItem.equals( child ) )
				addChildren( item );
			addChildren( child );
		}
	}

	/**
	 * Matching uses equals (id and type). The removed child gets order -1 and no parent, and the
	 * rest are renumbered from 0.
	 */
	public void removeChildren(final ProblemElement removedChild) {
		final ProblemElement[] childrenItems = this.getChildren();
		children.clear();
		childrenOrder = 0;

		for( final ProblemElement child : childrenItems )
			if( !child.equals( removedChild ) )
				addChildren( child );
			else {
				child.setOrder(-1);
				child.setParent( null );
			}
	}

	protected void setParent(final ProblemElement pe) {
		parent = pe;
	}

	/**
	 * Alternatives cannot be moved: the method returns false and changes nothing. Passing null
	 * only detaches the item. A type mismatch throws after the item has left its old parent and
	 * its parent field already points to newParent.
	 */
	public boolean changeParent(final ProblemElement newParent) {
		final ProblemElement item = this;
		final ProblemElement oldParent = item.getParent();

		if( item.getType().equals( Alternative.Type ) )
			return false;

		if( oldParent != null )
			oldParent.removeChildren( item );

		item.setParent( newParent );
		
		if( newParent != null ) {
			if( !item.getType().equals( newParent.getType() ) ) {
				throw new DifferentProblemElementTypeException( newParent, item );
			}
			newParent.addChildren( item );
		}
		
		return true;
	}

	public void setOrder(final int pos) {
		order  = pos;
	}

	public int getOrder() {
		return order;
	}
	
	@Override
	public abstract Object clone();
	
	@Override
	public int compareTo(final ProblemElement pe) {
		// Sorts by name, then by type string; id and position are not used.
		return Comparator.comparing( ProblemElement::getName ).thenComparing( ProblemElement::getType ).compare( this, pe );
	}

	public String getCanonicalName() {
		// Stops at a parent with an empty name. For example, "Price" under "Cost" under an unnamed
		// root gives "Cost>Price".
		if( parent == null || parent.getName().isEmpty() ) 
			return this.getName();
		
		final String canonicalTemplate = "{0}>{1}";
		return MessageFormat.format( canonicalTemplate, parent.getCanonicalName(), this.getName() );
	}

	public String getShortName() {
		return name;
	}

	public ProblemElement[] getChildren() {
		return children.toArray( new ProblemElement[ children.size() ] );
	}

	/**
	 * Returns the leaves in depth-first order; an element without children returns itself.
	 */
	public ProblemElement[] getFinalElements() {

		final ArrayList<ProblemElement> items = new ArrayList<ProblemElement>();

		if( !children.isEmpty() ) {
			for( final ProblemElement child : children ) {
				for( final ProblemElement pe : child.getFinalElements() )
					items.add( pe );
			}
		} else 
			items.add( this );
		

		return items.toArray( new ProblemElement[ items.size() ] );
	}

	public String getName() {
		return name;
	}

	public ProblemElement getParent() {
		return parent;
	}

	public boolean hasChildren() {
		if( children.size() > 0 )
			return true;

		return false;
	}

	public boolean hasParent() {
		if( parent != null )
			return true;

		return false;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.getName();
	}
	
	public boolean isParent() {
		return this.hasChildren();
	}
	
	public boolean isLeaf() {
		return !this.isParent();
	}
	
	@Override
	public int hashCode() {
		final HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append( this.getId() );
		hcb.append( this.getType() );
		
		return hcb.toHashCode();
	}
	
	@Override
	public boolean equals(final Object o) {
		// Only id and type are compared, so names, tree links and the concrete class do not
		// matter.
		if( !(o instanceof ProblemElement) ) {
			return false;
		}
		
		final ProblemElement other = (ProblemElement) o;
		final EqualsBuilder builder = new EqualsBuilder();
		 	   builder.append( this.getId(), other.getId() );
	       builder.append( this.getType(), other.getType() );
	       
		return builder.isEquals();
	}

	public final String getId() {
		return serviceId;
	}
	
	/**
	 * For UUID-based subclasses each call gives a new id, which changes equality and the hash.
	 */
	public final void updateId() {
		this.serviceId = calculateId();
	}
	
	public String getType() {
		return this.type;
	}
	
	protected void setType(String type) {
		this.type = type;
	}

}
