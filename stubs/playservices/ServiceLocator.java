// Stand-in for the Play-services base class playservices.RequestManager extends (not served); no members used.
package playservices;

public class ServiceLocator {
}
