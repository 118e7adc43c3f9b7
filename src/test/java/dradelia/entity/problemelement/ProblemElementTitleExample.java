package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.entities.ProblemElementHelper;
import dradelia.entity.problemelement.messages.Messages;
import dradelia.entity.problemelement.provider.ProblemElementTitleProvider;

import java.util.Locale;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.internal.services.MessageFactoryServiceImpl;

/**
 * Does the e4 application's part: it fills Messages from the translation bundle and lets the
 * injector create the title provider. Usage: type name [name ...], each element the child of the
 * one before; prints the title of the last.
 */
public class ProblemElementTitleExample {

	/**
	 * Outside an OSGi framework the @Translation supplier is not registered, so the context hands
	 * Messages over by its type.
	 */
	public static ProblemElementTitleProvider createTitleProvider() {
		final IEclipseContext context = EclipseContextFactory.create();
		context.set( Messages.class, new MessageFactoryServiceImpl().getMessageInstance( Locale.getDefault(), Messages.class, null ) );
		return ContextInjectionFactory.make( ProblemElementTitleProvider.class, context );
	}

	public static void main(final String[] args) {
		ProblemElement pe = null;
		for( int i = 1; i < args.length; i++ ) {
			final ProblemElement child = ProblemElementHelper.create( args[i], args[0] );
			if( pe != null )
				pe.addChildren( child );
			pe = child;
		}
		System.out.println( createTitleProvider().getTitle( pe ) );
	}

}
