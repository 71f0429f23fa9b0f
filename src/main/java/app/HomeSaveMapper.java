/*
 * Converts a save response from the server into a domain HomeSave, together with the contractor,
 * property, property use, guarantee selection, quote, selected configuration and product type it
 * contains. toHomeSave first settles the status, payment configuration, effective date and
 * contract document. Any of these can end the mapping early with null after a report to
 * ErrorReporter. It then builds the actions, the quote price tree and the selected configuration.
 * The price tree is built top-down through toQuoteSection, toQuotePackageGroup, toQuotePackage,
 * toQuoteCluster and toQuoteGuarantee. Each level drops children whose guarantees are all excluded
 * and returns null as soon as one child fails, so a single bad guarantee discards the whole price.
 */
package app;

import it.prima.domain.documents.Document;
import it.prima.domain.documents.DocumentType;
import it.prima.domain.payment.AdditionalThreeDSecureInfo;
import it.prima.domain.payment.BraintreeConfiguration;
import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.quotation.home.HomeIssuingCompany;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationOption;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;
import it.prima.feature.quotation.home.quote.HomeQuote;
import it.prima.feature.quotation.home.quote.HomeQuoteCluster;
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug;
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug;
import it.prima.feature.quotation.home.quote.HomeQuoteOption;
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup;
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType;
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup;
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug;
import it.prima.feature.quotation.home.quote.HomeQuotePrice;
import it.prima.feature.quotation.home.quote.HomeQuoteSection;
import it.prima.feature.quotation.home.save.HomeContractor;
import it.prima.feature.quotation.home.save.HomeContractorAddress;
import it.prima.feature.quotation.home.save.HomeGuarantee;
import it.prima.feature.quotation.home.save.HomeGuaranteeOption;
import it.prima.feature.quotation.home.save.HomeGuaranteePackage;
import it.prima.feature.quotation.home.save.HomeGuaranteeSelection;
import it.prima.feature.quotation.home.save.HomeProductType;
import it.prima.feature.quotation.home.save.HomeProperty;
import it.prima.feature.quotation.home.save.HomePropertyAddress;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.home.save.HomeSaveAction;
import it.prima.feature.quotation.home.save.HomeSaveDocuments;
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate;
import it.prima.feature.quotation.home.save.HomeSaveStatus;
import it.prima.secret.SecretString;

import j$.time.LocalDate;
import j$.time.ZonedDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static methods and no fields, so no state is shared between calls and the methods can
 * be called in any order.
 */
public final class HomeSaveMapper {
    /**
     * Returns null, after reporting, in four cases: the status is purchased or non-purchasable, no
     * product entry carries details, there is neither a period nor an effective date, or there is
     * no contract document. contractor, guaranteeHolder, guaranteeInfo, itemsHolder, productSource
     * and productType are read without null checks, so the response must carry them. propertyYear
     * is used only when the product type has neither a standard nor a family part.
     */
    public static final HomeSave toHomeSave(SaveResponse saveResponse, PropertyYear propertyYear) {
        SaveResponse.Status status = saveResponse.statusInfo;
        HomeSaveStatus homeSaveStatus;
        // The first non-null flag wins, checked in the order purchasable, unknown, purchased,
        // nonPurchasable. A response with no flag set is reported but still maps as Unknown rather
        // than being dropped.
        if (status.purchasable != null) {
            homeSaveStatus = HomeSaveStatus.Purchasable.INSTANCE;
        } else if (status.unknown != null) {
            homeSaveStatus = HomeSaveStatus.Unknown.INSTANCE;
        } else if (status.purchased != null) {
            ErrorReporter.report(new IllegalStateException("Home save status purchased. It shouldn't be returned from API because of MANAGEABLE filter."));
            homeSaveStatus = null;
        } else if (status.nonPurchasable != null) {
            ErrorReporter.report(new IllegalStateException("Home save status non purchasable. It shouldn't be returned from API because of MANAGEABLE filter."));
            homeSaveStatus = null;
        } else {
            ErrorReporter.report(new IllegalStateException("Unknown home save status."));
            homeSaveStatus = HomeSaveStatus.Unknown.INSTANCE;
        }
        // Only the purchased and non-purchasable branches leave the status null, so those two are
        // the only statuses for which the whole save maps to null.
        if (homeSaveStatus == null) {
            return null;
        }

        // Only the first product entry that has details is used. Later entries are ignored even if
        // they also carry details.
        SaveResponse.ProductDetails productDetails = null;
        for (SaveResponse.ProductEntry productEntry : saveResponse.productEntries) {
            if (productEntry.details != null) {
                productDetails = productEntry.details;
                break;
            }
        }
        BraintreeConfiguration braintreeConfiguration;
        if (productDetails != null) {
            // The price amount from those details is turned into the additional 3-D Secure info.
            // The details' enabled flag is passed next to it to build the payment configuration.
            AdditionalThreeDSecureInfo info = AdditionalInfoMapper.map(productDetails.price.amount);
            braintreeConfiguration = new BraintreeConfiguration(info, productDetails.enabled);
        } else {
            braintreeConfiguration = null;
        }
        // braintreeConfiguration can be null only when no product entry had details, so this
        // branch is the missing-details case and the report names the save by its code.
        if (braintreeConfiguration == null) {
            ErrorReporter.report(new IllegalArgumentException("No braintree configuration for this home save. Save code: " + saveResponse.code));
            return null;
        }

        // contractItems holds price entries. The first entry with a period decides the selectable
        // date range, and the same list is scanned again later for actions.
        SaveResponse.Period period = null;
        for (SaveResponse.PriceEntry priceEntry : saveResponse.contractItems) {
            if (priceEntry.period != null) {
                period = priceEntry.period;
                break;
            }
        }
        HomeSaveEffectiveDate effectiveDate;
        // When there is a period, its start and end become a selectable range, and the response's
        // effective date is passed as the third argument even if it is null. Without a period, a
        // non-null effective date becomes a fixed order date. With neither, the save is reported
        // by id and dropped.
        if (period != null) {
            effectiveDate = new HomeSaveEffectiveDate.SelectEffectiveDate(period.start, period.end, saveResponse.effectiveDate);
        } else if (saveResponse.effectiveDate != null) {
            effectiveDate = HomeSaveEffectiveDate.OrderEffectiveDate.box(HomeSaveEffectiveDate.OrderEffectiveDate.create(saveResponse.effectiveDate));
        } else {
            ErrorReporter.report(new MissingEffectiveDateException(saveResponse.id));
            effectiveDate = null;
        }
        if (effectiveDate == null) {
            return null;
        }

        String id = saveResponse.id;
        // The save code is wrapped in SecretString before it is stored in the result, while the id
        // stays a plain string.
        SecretString code = new SecretString(saveResponse.code);
        HomeContractor contractor = toContractor(saveResponse.contractor.contractorData);
        ZonedDateTime contractDate = saveResponse.contractDate;
        SaveResponse.PropertyHolder propertyHolder = saveResponse.propertyHolder;
        HomeProperty property;
        // The property is optional: it is null when the holder or its source is missing.
        // toProperty can also return null when the source has neither apartment nor house data.
        if (propertyHolder != null && propertyHolder.source != null) {
            property = toProperty(propertyHolder.source);
        } else {
            property = null;
        }
        PropertyUse propertyUse = toPropertyUse(saveResponse.propertyUse);
        HomeGuaranteeSelection guaranteeSelection = toGuaranteeSelection(saveResponse.guaranteeHolder.source);

        List<Document> documents = new ArrayList<>();
        // Only CONTRACT items become documents, typed as the home save contract. UNKNOWN,
        // ATTACHMENT and OTHER are skipped, and any other kind throws UnsupportedCaseException,
        // which aborts the whole mapping.
        for (SaveResponse.ContractItem contractItem : saveResponse.items) {
            DocumentType documentType;
            switch (contractItem.kind) {
                case CONTRACT:
                    documentType = DocumentType.Home.Save.Contract.INSTANCE;
                    break;
                case UNKNOWN:
                case ATTACHMENT:
                case OTHER:
                    documentType = null;
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
            Document document = documentType == null ? null : new Document(documentType, contractItem.code);
            if (document != null) {
                documents.add(document);
            }
        }
        // If several CONTRACT items exist, the first one in response order becomes the contract
        // and the rest are ignored.
        Document contract = null;
        for (Document document : documents) {
            if (Objects.equals(document.getType(), DocumentType.Home.Save.Contract.INSTANCE)) {
                contract = document;
                break;
            }
        }
        HomeSaveDocuments homeSaveDocuments;
        if (contract == null) {
            ErrorReporter.report(new IllegalStateException("Home save with id " + saveResponse.id + " has no contract"));
            homeSaveDocuments = null;
        } else {
            homeSaveDocuments = new HomeSaveDocuments(contract);
        }
        // Without a contract, the save is reported by id and toHomeSave returns null. The later
        // steps therefore always receive a document holder with a contract in it.
        if (homeSaveDocuments == null) {
            return null;
        }

        ZonedDateTime startDate = saveResponse.startDate;
        List<HomeSaveAction> actions = new ArrayList<>();
        // Each price entry yields at most one action, picked by the first non-null field in the
        // order purchase, changeQuote, changeGuarantees. Entries with none of these add nothing,
        // so actions can be empty, and they keep the order of contractItems.
        for (SaveResponse.PriceEntry priceEntry : saveResponse.contractItems) {
            HomeSaveAction action;
            if (priceEntry.purchase != null) {
                action = HomeSaveAction.Pay.INSTANCE;
            } else if (priceEntry.changeQuote != null) {
                action = new HomeSaveAction.ChangeQuote(new ExternalLink(priceEntry.changeQuote.source.url, true));
            } else if (priceEntry.changeGuarantees != null) {
                action = new HomeSaveAction.ChangeGuarantees(new ExternalLink(priceEntry.changeGuarantees.link.url, true));
            } else {
                action = null;
            }
            if (action != null) {
                actions.add(action);
            }
        }
        // The guarantee info link is read without a null check, so the response must always carry
        // guaranteeInfo and its info URL.
        ExternalLink guaranteeInfoLink = new ExternalLink(saveResponse.guaranteeInfo.info.url, true);

        SaveResponse.ContractItemsHolder itemsHolder = saveResponse.itemsHolder;
        String productName = saveResponse.productSource.name;
        String quoteId = itemsHolder.quoteId;
        SaveResponse.ContractFile contractFile = null;
        // The issuer file whose issuer name equals the product source name supplies the price. If
        // no file matches, price stays null and the quote carries only its id.
        for (SaveResponse.ContractFile file : itemsHolder.files) {
            if (Objects.equals(file.issuer.name, productName)) {
                contractFile = file;
                break;
            }
        }
        HomeQuotePrice price = null;
        if (contractFile != null) {
            HomeIssuingCompany company = new HomeIssuingCompany(contractFile.issuer.name, contractFile.issuer.code);
            // Only sections that still contain a non-excluded guarantee are mapped.
            List<SaveResponse.QuoteSection> includedSections = new ArrayList<>();
            // Packages, clusters and guarantees of a section are flattened, so the section
            // survives if any guarantee anywhere inside it is not excluded. Example: a section
            // whose two packages hold only Excluded guarantees is dropped before any mapping runs.
            for (SaveResponse.QuoteSection section : contractFile.sections) {
                List<SaveResponse.QuotePackage> packages = new ArrayList<>();
                for (SaveResponse.QuotePackageGroup packageGroup : section.packageGroups) {
                    CollectionUtil.addAll(packages, packageGroup.packages);
                }
                List<SaveResponse.QuoteCluster> clusters = new ArrayList<>();
                for (SaveResponse.QuotePackage quotePackage : packages) {
                    CollectionUtil.addAll(clusters, quotePackage.clusters);
                }
                List<SaveResponse.QuoteGuarantee> guarantees = new ArrayList<>();
                for (SaveResponse.QuoteCluster cluster : clusters) {
                    CollectionUtil.addAll(guarantees, cluster.guarantees);
                }
                if (hasNonExcludedGuarantee(guarantees)) {
                    includedSections.add(section);
                }
            }
            List<HomeQuoteSection> sections = new ArrayList<>(includedSections.size());
            // complete becomes false as soon as one section maps to null. Price then stays null
            // rather than holding a partial list, so a price either has every included section or
            // does not exist at all.
            boolean complete = true;
            for (SaveResponse.QuoteSection section : includedSections) {
                // All sections share the same selections list of the file. toQuotePackage uses it
                // to decide which packages are marked selected.
                HomeQuoteSection homeQuoteSection = toQuoteSection(section, contractFile.selections);
                if (homeQuoteSection == null) {
                    complete = false;
                    break;
                }
                sections.add(homeQuoteSection);
            }
            if (complete) {
                price = new HomeQuotePrice(company, sections);
            }
        }
        // The quote is built even when price is null, so a save with no matching issuer file or
        // with a failed section still maps, with a quote that has only an id.
        HomeQuote quote = new HomeQuote(quoteId, price);

        SaveResponse.ProductSource productSource = saveResponse.productSource;
        String configurationName = productSource.name;
        // Copies the product source tree of packages, clusters, guarantees and options into the
        // selected configuration and turns each code into a slug. Cluster options come from
        // clusterItem.details, and guarantee options come from guaranteeItem.options.
        List<HomeSaveConfigurationPackage> configurationPackages = new ArrayList<>(productSource.items.size());
        for (SaveResponse.ProductItem productItem : productSource.items) {
            String packageSlug = HomeQuotePackageSlug.create(productItem.code);
            List<HomeSaveConfigurationCluster> configurationClusters = new ArrayList<>(productItem.clusters.size());
            for (SaveResponse.ClusterItem clusterItem : productItem.clusters) {
                String clusterSlug = HomeQuoteClusterSlug.create(clusterItem.code);
                List<HomeSaveConfigurationGuarantee> configurationGuarantees = new ArrayList<>(clusterItem.guarantees.size());
                for (SaveResponse.GuaranteeItem guaranteeItem : clusterItem.guarantees) {
                    // Guarantees use their slug field as the input to the slug. Packages, clusters
                    // and options use their code field instead.
                    String guaranteeSlug = HomeQuoteGuaranteeSlug.create(guaranteeItem.slug);
                    List<HomeSaveConfigurationOption> guaranteeOptions = new ArrayList<>(guaranteeItem.options.size());
                    for (SaveResponse.OptionItem optionItem : guaranteeItem.options) {
                        ConfigurationOption detail = optionItem.detail;
                        String optionSlug = HomeQuoteOptionSlug.create(detail.code);
                        // The option type is derived from the detail's kind, so for each option in
                        // the configuration the kind provides the type and the code provides the
                        // slug.
                        String optionType = HomeQuoteOptionGroupType.create(detail.kind);
                        guaranteeOptions.add(new HomeSaveConfigurationOption(optionSlug, optionType, null));
                    }
                    configurationGuarantees.add(new HomeSaveConfigurationGuarantee(guaranteeSlug, guaranteeOptions, null));
                }
                List<HomeSaveConfigurationOption> clusterOptions = new ArrayList<>(clusterItem.details.size());
                for (SaveResponse.OptionDetailItem optionDetailItem : clusterItem.details) {
                    ConfigurationOption detail = optionDetailItem.detail;
                    String optionSlug = HomeQuoteOptionSlug.create(detail.code);
                    String optionType = HomeQuoteOptionGroupType.create(detail.kind);
                    clusterOptions.add(new HomeSaveConfigurationOption(optionSlug, optionType, null));
                }
                configurationClusters.add(new HomeSaveConfigurationCluster(clusterSlug, clusterOptions, configurationGuarantees, null));
            }
            configurationPackages.add(new HomeSaveConfigurationPackage(packageSlug, configurationClusters, null));
        }
        HomeSaveSelectedConfiguration selectedConfiguration = new HomeSaveSelectedConfiguration(configurationName, configurationPackages);
        // Delegates to toProductType. This is where propertyYear matters, because it supplies the
        // default when the source has neither a standard nor a family part.
        HomeProductType productType = toProductType(saveResponse.productType.source, propertyYear);
        return new HomeSave(id, code, contractor, contractDate, effectiveDate, property, propertyUse, guaranteeSelection,
                homeSaveStatus, homeSaveDocuments, startDate, actions, guaranteeInfoLink, braintreeConfiguration, quote,
                selectedConfiguration, productType);
    }

    /**
     * Returns true at the first guarantee whose type is not Excluded. The comparison uses
     * Objects.equals, so a null type counts as not excluded. An empty list returns false, so a
     * container with no guarantees is always filtered out by its caller.
     */
    private static boolean hasNonExcludedGuarantee(List<SaveResponse.QuoteGuarantee> guarantees) {
        for (SaveResponse.QuoteGuarantee guarantee : guarantees) {
            if (!Objects.equals(guarantee.type, GuaranteeType.Excluded.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the package groups that hold a non-excluded guarantee and maps them in order. It
     * returns null if any group fails, which makes toHomeSave leave the price null. The section's
     * code, name and position are passed through unchanged.
     */
    private static HomeQuoteSection toQuoteSection(SaveResponse.QuoteSection section,
            List<SaveResponse.PackageSelection> selections) {
        List<SaveResponse.QuotePackageGroup> includedGroups = new ArrayList<>();
        for (SaveResponse.QuotePackageGroup packageGroup : section.packageGroups) {
            List<SaveResponse.QuoteCluster> clusters = new ArrayList<>();
            for (SaveResponse.QuotePackage quotePackage : packageGroup.packages) {
                CollectionUtil.addAll(clusters, quotePackage.clusters);
            }
            List<SaveResponse.QuoteGuarantee> guarantees = new ArrayList<>();
            for (SaveResponse.QuoteCluster cluster : clusters) {
                CollectionUtil.addAll(guarantees, cluster.guarantees);
            }
            if (hasNonExcludedGuarantee(guarantees)) {
                includedGroups.add(packageGroup);
            }
        }
        // A group that was filtered out is simply missing from the result. A group that was kept
        // but failed to map ends the whole section with null.
        List<HomeQuotePackageGroup> packageGroups = new ArrayList<>(includedGroups.size());
        for (SaveResponse.QuotePackageGroup packageGroup : includedGroups) {
            HomeQuotePackageGroup homeQuotePackageGroup = toQuotePackageGroup(packageGroup, selections);
            if (homeQuotePackageGroup == null) {
                return null;
            }
            packageGroups.add(homeQuotePackageGroup);
        }
        return new HomeQuoteSection(section.code, section.name, section.position, packageGroups);
    }

    /**
     * Uses the same filter-then-map pattern one level down: packages whose clusters hold only
     * excluded guarantees are dropped, and one failing package makes the group null. The group's
     * name and position are passed through.
     */
    private static HomeQuotePackageGroup toQuotePackageGroup(SaveResponse.QuotePackageGroup packageGroup,
            List<SaveResponse.PackageSelection> selections) {
        List<SaveResponse.QuotePackage> includedPackages = new ArrayList<>();
        for (SaveResponse.QuotePackage quotePackage : packageGroup.packages) {
            List<SaveResponse.QuoteGuarantee> guarantees = new ArrayList<>();
            for (SaveResponse.QuoteCluster cluster : quotePackage.clusters) {
                CollectionUtil.addAll(guarantees, cluster.guarantees);
            }
            if (hasNonExcludedGuarantee(guarantees)) {
                includedPackages.add(quotePackage);
            }
        }
        List<HomeQuotePackage> packages = new ArrayList<>(includedPackages.size());
        for (SaveResponse.QuotePackage quotePackage : includedPackages) {
            HomeQuotePackage homeQuotePackage = toQuotePackage(quotePackage, selections);
            if (homeQuotePackage == null) {
                return null;
            }
            packages.add(homeQuotePackage);
        }
        return new HomeQuotePackageGroup(packageGroup.name, packageGroup.position, packages);
    }

    /**
     * A package counts as selected when any SELECTED selection lists its code. Example: selections
     * [SELECTED with codes [A], another status with codes [A, B]] mark A selected and B not
     * selected, because only SELECTED entries count.
     */
    private static HomeQuotePackage toQuotePackage(SaveResponse.QuotePackage quotePackage,
            List<SaveResponse.PackageSelection> selections) {
        String slug = HomeQuotePackageSlug.create(quotePackage.code);
        boolean selected = false;
        for (SaveResponse.PackageSelection selection : selections) {
            if (selection.status == SelectionStatus.SELECTED && selection.packageCodes.contains(quotePackage.code)) {
                selected = true;
                break;
            }
        }
        // Unlike the upper levels, clusters are filtered one by one on their own guarantees, so a
        // package keeps only the clusters that still offer something.
        List<SaveResponse.QuoteCluster> includedClusters = new ArrayList<>();
        for (SaveResponse.QuoteCluster cluster : quotePackage.clusters) {
            if (hasNonExcludedGuarantee(cluster.guarantees)) {
                includedClusters.add(cluster);
            }
        }
        List<HomeQuoteCluster> clusters = new ArrayList<>(includedClusters.size());
        for (SaveResponse.QuoteCluster cluster : includedClusters) {
            HomeQuoteCluster homeQuoteCluster = toQuoteCluster(cluster);
            if (homeQuoteCluster == null) {
                return null;
            }
            clusters.add(homeQuoteCluster);
        }
        List<PackageTag> tags = quotePackage.tags;
        // Only the first tag is used. An empty list or a NONE tag gives no highlight, and an
        // unlisted tag throws UnsupportedCaseException instead of returning null.
        PackageTag tag = tags.isEmpty() ? null : tags.get(0);
        HomeQuotePackage.Highlight highlight;
        if (tag == null) {
            highlight = null;
        } else {
            switch (tag) {
                case BEST_SELLING:
                    highlight = HomeQuotePackage.Highlight.BEST_SELLING;
                    break;
                case CHEAPEST:
                    highlight = HomeQuotePackage.Highlight.CHEAPEST;
                    break;
                case MOST_COMPLETE:
                    highlight = HomeQuotePackage.Highlight.MOST_COMPLETE;
                    break;
                case NONE:
                    highlight = null;
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
        }
        return new HomeQuotePackage(slug, quotePackage.name, quotePackage.description, quotePackage.position, clusters,
                selected, highlight, null);
    }

    /**
     * Excluded guarantees are removed one by one, without the container check used above. The
     * cluster's option groups are not filtered, so any option group that toOptionGroup rejects
     * makes the whole cluster null.
     */
    private static HomeQuoteCluster toQuoteCluster(SaveResponse.QuoteCluster cluster) {
        String slug = HomeQuoteClusterSlug.create(cluster.code);
        List<SaveResponse.QuoteGuarantee> includedGuarantees = new ArrayList<>();
        for (SaveResponse.QuoteGuarantee guarantee : cluster.guarantees) {
            if (!Objects.equals(guarantee.type, GuaranteeType.Excluded.INSTANCE)) {
                includedGuarantees.add(guarantee);
            }
        }
        List<HomeQuoteGuarantee> guarantees = new ArrayList<>(includedGuarantees.size());
        for (SaveResponse.QuoteGuarantee guarantee : includedGuarantees) {
            HomeQuoteGuarantee homeQuoteGuarantee = toQuoteGuarantee(guarantee);
            if (homeQuoteGuarantee == null) {
                return null;
            }
            guarantees.add(homeQuoteGuarantee);
        }
        // Each cluster option group is unwrapped to its source group before mapping. Only groups
        // with exactly one option can pass.
        List<HomeQuoteOptionGroup> optionGroups = new ArrayList<>(cluster.optionGroups.size());
        for (SaveResponse.ClusterOptionGroup clusterOptionGroup : cluster.optionGroups) {
            HomeQuoteOptionGroup optionGroup = toOptionGroup(clusterOptionGroup.group);
            if (optionGroup == null) {
                return null;
            }
            optionGroups.add(optionGroup);
        }
        return new HomeQuoteCluster(slug, cluster.position, optionGroups, guarantees, null);
    }

    /**
     * A guarantee is accepted only when it has exactly one price block and its type is Included or
     * Optional. Every rejection returns null, which propagates up through cluster, package, group
     * and section and leaves the quote with no price.
     */
    private static HomeQuoteGuarantee toQuoteGuarantee(SaveResponse.QuoteGuarantee guarantee) {
        // Unwraps each guarantee option group to its source group, so that the main/sub-coverage
        // split below works directly on OptionGroupSource.
        List<OptionGroupSource> optionGroups = new ArrayList<>(guarantee.optionGroups.size());
        for (SaveResponse.GuaranteeOptionGroup guaranteeOptionGroup : guarantee.optionGroups) {
            optionGroups.add(guaranteeOptionGroup.group);
        }
        int priceBlockCount = guarantee.priceBlocks.size();
        // A block count of 0 fails the first check and a count of 2 or more fails the second. Both
        // are only warned, not reported, before the guarantee is rejected.
        if (priceBlockCount == 0) {
            ErrorReporter.warn(new IllegalStateException("Guarantees with no price block are not supported"));
            return null;
        }
        if (priceBlockCount != 1) {
            ErrorReporter.warn(new IllegalStateException("Guarantees with mutliple price blocks are not supported"));
            return null;
        }
        // The single block provides both the list amount and the discounted amount, which are
        // passed through as they are.
        SaveResponse.PriceBlock priceBlock = CollectionUtil.first(guarantee.priceBlocks);
        BigDecimal priceAmount = priceBlock.price.amount;
        BigDecimal discountedAmount = priceBlock.discountedPrice.amount;
        String slug = HomeQuoteGuaranteeSlug.create(guarantee.code);
        GuaranteeType type = guarantee.type;
        HomeQuoteGuarantee.Inclusion inclusion;
        // Included maps to INCLUDED and Optional to OPTIONAL. Excluded should already have been
        // removed by toQuoteCluster, and Other carries an unknown raw value; both are reported and
        // give null. Any other subtype throws.
        if (Objects.equals(type, GuaranteeType.Included.INSTANCE)) {
            inclusion = HomeQuoteGuarantee.Inclusion.INCLUDED;
        } else if (!Objects.equals(type, GuaranteeType.Optional.INSTANCE)) {
            if (Objects.equals(type, GuaranteeType.Excluded.INSTANCE)) {
                ErrorReporter.report(new IllegalStateException("We should have ignored excluded guarantees before."));
            } else {
                if (!(type instanceof GuaranteeType.Other)) {
                    throw new UnsupportedCaseException();
                }
                ErrorReporter.report(new IllegalStateException("Unknown home quote guarantee type: " + type.rawValue()));
            }
            inclusion = null;
        } else {
            inclusion = HomeQuoteGuarantee.Inclusion.OPTIONAL;
        }
        if (inclusion == null) {
            return null;
        }

        // Groups without a category or with the "default" one belong to the guarantee itself,
        // the others describe sub coverages.
        List<OptionGroupSource> defaultGroups = new ArrayList<>();
        // A group goes to the main list when its options is null or its category equals "default".
        // Example: category "default" is main, category "x" is a sub-coverage, and options present
        // with a null category is also a sub-coverage, because Objects.equals(null, "default") is
        // false.
        for (OptionGroupSource optionGroup : optionGroups) {
            if (optionGroup.options == null || Objects.equals(optionGroup.options.category, "default")) {
                defaultGroups.add(optionGroup);
            }
        }
        List<HomeQuoteOptionGroup> mainOptionGroups = new ArrayList<>(defaultGroups.size());
        for (OptionGroupSource optionGroup : defaultGroups) {
            // Groups that landed here because their options is null reach toOptionGroup, which
            // returns null for them, so such a group makes the whole guarantee null.
            HomeQuoteOptionGroup homeQuoteOptionGroup = toOptionGroup(optionGroup);
            if (homeQuoteOptionGroup == null) {
                return null;
            }
            mainOptionGroups.add(homeQuoteOptionGroup);
        }
        List<OptionGroupSource> subCoverages = new ArrayList<>();
        for (OptionGroupSource optionGroup : optionGroups) {
            if (optionGroup.options != null && !Objects.equals(optionGroup.options.category, "default")) {
                subCoverages.add(optionGroup);
            }
        }
        // Every sub-coverage is checked to have exactly one option before any of them is mapped.
        // The first invalid one ends the guarantee with a single report that names its option
        // count.
        for (OptionGroupSource subCoverage : subCoverages) {
            OptionGroupSource.Options options = subCoverage.options;
            if (options == null) {
                ErrorReporter.report(new IllegalStateException("SubCoverages are expected to be list option groups."));
                return null;
            }
            // Example: a sub-coverage with three options produces the report "This SubCoverage had
            // 3 options." and the guarantee maps to null.
            if (options.items.size() != 1) {
                int optionCount = options.items.size();
                ErrorReporter.report(new IllegalStateException("SubCoverages are expected to have just one option. This SubCoverage had "
                        + optionCount + " options."));
                return null;
            }
        }
        List<HomeQuoteOptionGroup> subCoverageOptionGroups = new ArrayList<>(subCoverages.size());
        for (OptionGroupSource subCoverage : subCoverages) {
            HomeQuoteOptionGroup homeQuoteOptionGroup = toOptionGroup(subCoverage);
            if (homeQuoteOptionGroup == null) {
                return null;
            }
            subCoverageOptionGroups.add(homeQuoteOptionGroup);
        }
        return new HomeQuoteGuarantee(slug, guarantee.name, guarantee.description, guarantee.details,
                guarantee.position, mainOptionGroups, subCoverageOptionGroups, inclusion, priceAmount,
                discountedAmount, null);
    }

    /**
     * Accepts only a group whose options is non-null and holds exactly one item. The group's type
     * and name plus that item's code and kind make up the result. Any other input ends at the
     * final report and returns null.
     */
    private static final HomeQuoteOptionGroup toOptionGroup(OptionGroupSource optionGroupSource) {
        OptionGroupSource.Options options = optionGroupSource.options;
        if (options != null) {
            HomeQuoteOptionGroup optionGroup;
            if (options.items.size() != 1) {
                ErrorReporter.report(new IllegalStateException("Option groups with multiple options are not supported"));
                optionGroup = null;
            } else {
                // The group type comes from options.type, while the group name is copied as it is.
                String type = HomeQuoteOptionGroupType.create(options.type);
                String name = options.name;
                // CollectionUtil.first takes the only item. Its code becomes the option slug, and
                // its kind is stored directly as the option value, without slug conversion.
                OptionDetail detail = CollectionUtil.first(options.items).detail;
                String slug = HomeQuoteOptionSlug.create(detail.code);
                HomeQuoteOption option = new HomeQuoteOption(slug, detail.kind, null);
                optionGroup = new HomeQuoteOptionGroup(type, name, option, null);
            }
            if (optionGroup != null) {
                return optionGroup;
            }
        }
        ErrorReporter.report(new IllegalStateException("Home option group unknown type. It must be of type List."));
        return null;
    }

    /**
     * The address is optional and maps to null when it is missing. Household size and room count
     * also accept null. Gender, role and claims are switched on directly, so a null there throws
     * NullPointerException, as a Java switch on a null enum does.
     */
    public static final HomeContractor toContractor(ContractorSource contractorSource) {
        ContractorSource.Address addressSource = contractorSource.address;
        HomeContractorAddress homeContractorAddress;
        if (addressSource != null) {
            // Every address part is wrapped in SecretString. Birth date, fiscal code and email are
            // passed through unwrapped.
            SecretString street = new SecretString(addressSource.street);
            SecretString city = new SecretString(addressSource.city);
            SecretString zip = new SecretString(addressSource.zip);
            SecretString country = new SecretString(addressSource.country);
            homeContractorAddress = new HomeContractorAddress(street, city, zip, country);
        } else {
            homeContractorAddress = null;
        }
        LocalDate birthDate = contractorSource.birthDate;
        String fiscalCode = contractorSource.fiscalCode;
        String email = contractorSource.email;
        HouseholdSize householdSize = contractorSource.count;
        HouseholdSizeValue householdSizeValue;
        if (householdSize != null) {
            // Each size maps to the value with the same name. NOT_SPECIFIED gives null, like a
            // missing size, and an unlisted constant throws UnsupportedCaseException.
            switch (householdSize) {
                case ONE:
                    householdSizeValue = HouseholdSizeValue.ONE;
                    break;
                case TWO:
                    householdSizeValue = HouseholdSizeValue.TWO;
                    break;
                case THREE:
                    householdSizeValue = HouseholdSizeValue.THREE;
                    break;
                case FOUR:
                    householdSizeValue = HouseholdSizeValue.FOUR;
                    break;
                case FIVE_OR_MORE:
                    householdSizeValue = HouseholdSizeValue.FIVE_OR_MORE;
                    break;
                case NOT_SPECIFIED:
                    householdSizeValue = null;
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
        } else {
            householdSizeValue = null;
        }
        RoomCount roomCount = contractorSource.rooms;
        RoomCountValue roomCountValue;
        if (roomCount != null) {
            // Room counts follow the same scheme as household size, from ZERO up to FIVE_OR_MORE.
            // NOT_SPECIFIED and a missing value both give null.
            switch (roomCount) {
                case ZERO:
                    roomCountValue = RoomCountValue.ZERO;
                    break;
                case ONE:
                    roomCountValue = RoomCountValue.ONE;
                    break;
                case TWO:
                    roomCountValue = RoomCountValue.TWO;
                    break;
                case THREE:
                    roomCountValue = RoomCountValue.THREE;
                    break;
                case FOUR:
                    roomCountValue = RoomCountValue.FOUR;
                    break;
                case FIVE_OR_MORE:
                    roomCountValue = RoomCountValue.FIVE_OR_MORE;
                    break;
                case NOT_SPECIFIED:
                    roomCountValue = null;
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
        } else {
            roomCountValue = null;
        }
        // Names, birth place, phone and VAT are always wrapped, even when the source field is
        // null, whereas toAddress wraps hamlet and note only when they are present.
        SecretString firstName = new SecretString(contractorSource.firstName);
        SecretString lastName = new SecretString(contractorSource.lastName);
        SecretString birthPlace = new SecretString(contractorSource.birthPlace);
        SecretString phone = new SecretString(contractorSource.phone);
        SecretString vat = new SecretString(contractorSource.vat);
        ContractorGender contractorGender = contractorSource.gender;
        ContractorGenderValue genderValue;
        // Unlike household size and rooms, gender has no null guard before its switch.
        // NOT_SPECIFIED gives a null gender.
        switch (contractorGender) {
            case MALE:
                genderValue = ContractorGenderValue.MALE;
                break;
            case FEMALE:
                genderValue = ContractorGenderValue.FEMALE;
                break;
            case NOT_SPECIFIED:
                genderValue = null;
                break;
            default:
                throw new UnsupportedCaseException();
        }
        ContractorRole contractorRole = contractorSource.role;
        HomeContractor.Role role;
        // OTHER and NOT_SPECIFIED both give no role. Only OWNER and TENANT survive.
        switch (contractorRole) {
            case OWNER:
                role = HomeContractor.Role.OWNER;
                break;
            case TENANT:
                role = HomeContractor.Role.TENANT;
                break;
            case OTHER:
            case NOT_SPECIFIED:
                role = null;
                break;
            default:
                throw new UnsupportedCaseException();
        }
        ClaimsCount claimsCount = contractorSource.claims;
        HomeContractor.ClaimCount claimCount;
        // OTHER and NOT_SPECIFIED both give a null claim count. Only NONE, ONE and TWO_OR_MORE map
        // to values.
        switch (claimsCount) {
            case NONE:
                claimCount = HomeContractor.ClaimCount.NONE;
                break;
            case ONE:
                claimCount = HomeContractor.ClaimCount.ONE;
                break;
            case TWO_OR_MORE:
                claimCount = HomeContractor.ClaimCount.TWO_OR_MORE;
                break;
            case OTHER:
            case NOT_SPECIFIED:
                claimCount = null;
                break;
            default:
                throw new UnsupportedCaseException();
        }
        return new HomeContractor(homeContractorAddress, birthDate, fiscalCode, email, householdSizeValue,
                roomCountValue, firstName, lastName, birthPlace, phone, vat, genderValue, role, claimCount);
    }

    /**
     * Apartment data is checked before house data, so a source that has both becomes an apartment.
     * A source with neither is reported, including its string form, and null is returned.
     */
    public static final HomeProperty toProperty(PropertySource propertySource) {
        HomeProperty homeProperty = null;
        if (propertySource.apartment != null) {
            PropertySource.ApartmentData apartmentData = propertySource.apartment;
            HomePropertyAddress address = toAddress(apartmentData.address.address);
            Integer floor = apartmentData.floor;
            ConstructionPeriod constructionPeriod = toConstructionPeriod(apartmentData.period);
            ApartmentBuildingSize apartmentBuildingSize = apartmentData.size;
            HomeProperty.Apartment.BuildingSize buildingSize;
            // UP_TO_EIGHT and MORE_THAN_EIGHT map to the apartment-count sizes. UNKNOWN gives
            // null, and an unlisted constant throws.
            switch (apartmentBuildingSize) {
                case UP_TO_EIGHT:
                    buildingSize = HomeProperty.Apartment.BuildingSize.UP_TO_EIGHT_APARTMENTS;
                    break;
                case MORE_THAN_EIGHT:
                    buildingSize = HomeProperty.Apartment.BuildingSize.MORE_THAN_EIGHT_APARTMENTS;
                    break;
                case UNKNOWN:
                    buildingSize = null;
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
            FloorLevel floorLevel = apartmentData.floorLevel;
            // apartmentFloor starts as null, so the UNKNOWN case can simply break and leave the
            // floor level unset. The numeric floor is still kept separately.
            HomeProperty.Apartment.Floor apartmentFloor = null;
            switch (floorLevel) {
                case GROUND:
                    apartmentFloor = HomeProperty.Apartment.Floor.GROUND;
                    break;
                case INTERMEDIATE:
                    apartmentFloor = HomeProperty.Apartment.Floor.INTERMEDIATE;
                    break;
                case TOP:
                    apartmentFloor = HomeProperty.Apartment.Floor.TOP;
                    break;
                case UNKNOWN:
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
            homeProperty = new HomeProperty.Apartment(address, floor, constructionPeriod, buildingSize, apartmentFloor);
        } else if (propertySource.house != null) {
            PropertySource.HouseData houseData = propertySource.house;
            HomePropertyAddress address = toAddress(houseData.address.address);
            Integer floor = houseData.floor;
            ConstructionPeriod constructionPeriod = toConstructionPeriod(houseData.period);
            HouseType houseType = houseData.type;
            HomeProperty.House.Kind kind = null;
            // DETACHED maps to SINGLE_FAMILY and TERRACED keeps its name. UNKNOWN leaves kind
            // null, the same way the apartment floor is handled.
            switch (houseType) {
                case DETACHED:
                    kind = HomeProperty.House.Kind.SINGLE_FAMILY;
                    break;
                case TERRACED:
                    kind = HomeProperty.House.Kind.TERRACED;
                    break;
                case UNKNOWN:
                    break;
                default:
                    throw new UnsupportedCaseException();
            }
            homeProperty = new HomeProperty.House(address, floor, constructionPeriod, kind);
        } else {
            ErrorReporter.report(new IllegalStateException("Unable to convert home property -> " + propertySource));
        }
        return homeProperty;
    }

    /**
     * Street, city, zip, province and region are always wrapped in SecretString. Hamlet and note
     * stay null when they are absent instead of being wrapped around null.
     */
    private static final HomePropertyAddress toAddress(AddressSource addressSource) {
        SecretString street = new SecretString(addressSource.street);
        SecretString city = new SecretString(addressSource.city);
        SecretString zip = new SecretString(addressSource.zip);
        SecretString province = new SecretString(addressSource.province);
        SecretString region = new SecretString(addressSource.region);
        String hamlet = addressSource.hamlet;
        SecretString hamletSecret = hamlet == null ? null : new SecretString(hamlet);
        String note = addressSource.note;
        SecretString noteSecret = note == null ? null : new SecretString(note);
        return new HomePropertyAddress(street, city, zip, province, region, hamletSecret, noteSecret);
    }

    /**
     * Each construction bucket maps to the value with the same name. UNKNOWN and NONE both mean
     * there is no period and give null, and an unlisted constant throws UnsupportedCaseException.
     */
    private static final ConstructionPeriod toConstructionPeriod(BuildingPeriod buildingPeriod) {
        switch (buildingPeriod) {
            case BEFORE_1940:
                return ConstructionPeriod.BEFORE_1940;
            case BEFORE_1970:
                return ConstructionPeriod.BEFORE_1970;
            case DECADE_1940:
                return ConstructionPeriod.DECADE_1940;
            case DECADE_1950:
                return ConstructionPeriod.DECADE_1950;
            case DECADE_1960:
                return ConstructionPeriod.DECADE_1960;
            case DECADE_1970:
                return ConstructionPeriod.DECADE_1970;
            case DECADE_1980:
                return ConstructionPeriod.DECADE_1980;
            case DECADE_1990:
                return ConstructionPeriod.DECADE_1990;
            case DECADE_2000:
                return ConstructionPeriod.DECADE_2000;
            case DECADE_2010:
                return ConstructionPeriod.DECADE_2010;
            case DECADE_2020:
                return ConstructionPeriod.DECADE_2020;
            case UNKNOWN:
            case NONE:
                return null;
            default:
                throw new UnsupportedCaseException();
        }
    }

    /**
     * RENTED, RESIDENTIAL, SECOND_HOUSE and UNINHABITED map one to one. EXCLUDED and UNKNOWN both
     * give null, and an unlisted constant throws.
     */
    public static final PropertyUse toPropertyUse(PropertyUseSource propertyUseSource) {
        switch (propertyUseSource) {
            case RENTED:
                return PropertyUse.RENTED;
            case RESIDENTIAL:
                return PropertyUse.RESIDENTIAL;
            case SECOND_HOUSE:
                return PropertyUse.SECOND_HOUSE;
            case UNINHABITED:
                return PropertyUse.UNINHABITED;
            case EXCLUDED:
            case UNKNOWN:
                return null;
            default:
                throw new UnsupportedCaseException();
        }
    }

    /**
     * hasExtra is true when any package entry has an extra. The total and discount are read from
     * nested price amounts, so both must be present.
     */
    public static final HomeGuaranteeSelection toGuaranteeSelection(GuaranteeSource guaranteeSource) {
        GuaranteeSource.Issuer issuer = guaranteeSource.issuer;
        HomeIssuingCompany homeIssuingCompany = new HomeIssuingCompany(issuer.name, issuer.code);
        BigDecimal total = guaranteeSource.total.price.amount;
        BigDecimal discount = guaranteeSource.discount.price.amount;
        boolean hasExtra = false;
        for (GuaranteeSource.PackageEntry packageEntry : guaranteeSource.packages) {
            if (packageEntry.extra != null) {
                hasExtra = true;
                break;
            }
        }
        // The groups of each guarantee package are joined into one guarantee list in group order,
        // and the group boundaries are lost. Example: groups [A, B] and [C] give the guarantee
        // list A, B, C.
        List<HomeGuaranteePackage> guaranteePackages = new ArrayList<>(guaranteeSource.guaranteePackages.size());
        for (GuaranteeSource.GuaranteePackage guaranteePackage : guaranteeSource.guaranteePackages) {
            String code = guaranteePackage.code;
            String name = guaranteePackage.name;
            String optionType = guaranteePackage.option.type;
            BigDecimal price = guaranteePackage.price.total.amount;
            List<HomeGuarantee> guarantees = new ArrayList<>();
            for (GuaranteeSource.GroupEntry groupEntry : guaranteePackage.groups) {
                List<HomeGuarantee> groupGuarantees = new ArrayList<>(groupEntry.guarantees.size());
                for (GuaranteeSource.GuaranteeEntry guaranteeEntry : groupEntry.guarantees) {
                    List<HomeGuaranteeOption> options = new ArrayList<>(guaranteeEntry.options.size());
                    for (GuaranteeSource.OptionRef optionRef : guaranteeEntry.options) {
                        options.add(new HomeGuaranteeOption(optionRef.code, optionRef.name));
                    }
                    // Each guarantee keeps its kind and code, the type and name of its own option,
                    // and every option reference as a code and name pair.
                    groupGuarantees.add(new HomeGuarantee(guaranteeEntry.kind, guaranteeEntry.code,
                            guaranteeEntry.option.type, guaranteeEntry.option.name, options));
                }
                CollectionUtil.addAll(guarantees, groupGuarantees);
            }
            guaranteePackages.add(new HomeGuaranteePackage(code, name, optionType, price, guarantees));
        }
        return new HomeGuaranteeSelection(homeIssuingCompany, total, discount, hasExtra, guaranteePackages);
    }

    /**
     * Standard wins over Family when both are set. With neither, propertyYear supplies the default
     * product type. The standard count or the family size is passed to the chosen type.
     */
    public static final HomeProductType toProductType(ProductTypeSource productTypeSource, PropertyYear propertyYear) {
        return productTypeSource.standard != null
                ? new HomeProductType.Standard(productTypeSource.standard.count)
                : productTypeSource.family != null
                ? new HomeProductType.Family(productTypeSource.family.size)
                : propertyYear.defaultProductType();
    }
}
