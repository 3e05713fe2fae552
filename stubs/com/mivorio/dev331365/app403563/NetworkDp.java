// Stand-in for an outside ad service (see AdServiceStandIn): provides no ad.
package com.mivorio.dev331365.app403563;

final class NetworkDp extends AdServiceStandIn {
}
